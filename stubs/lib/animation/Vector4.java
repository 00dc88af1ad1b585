// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package animation;
public class Vector4 { public float v1, v2, v3, v4; }
