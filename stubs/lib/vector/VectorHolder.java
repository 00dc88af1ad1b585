// Stand-in for Compose's VectorPainter (renamed library internal), only the members this project calls.
package vector;
public class VectorHolder { public Vector vector; public static class Vector { public float viewportWidth, viewportHeight; } }
