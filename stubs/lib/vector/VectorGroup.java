// Stand-in for Compose's VectorGroup (renamed library internal), only the members this project calls.
package vector;
public class VectorGroup {}
