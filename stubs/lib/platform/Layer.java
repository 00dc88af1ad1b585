// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package platform;
public class Layer { public java.util.Set<Object> activeLayers; }
