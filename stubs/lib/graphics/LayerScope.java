// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package graphics;
public class LayerScope { public float alpha; }
