// Stand-in for Compose material's composition locals (renamed library internal), only the members this project calls.
package material;
public final class MaterialLocals { public static Object LOCAL_STYLE; }
