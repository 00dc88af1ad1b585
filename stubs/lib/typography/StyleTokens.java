// Stand-in for Compose material typography tokens (renamed library internal), only the members this project calls.
package typography;
public final class StyleTokens { public static Object LABEL; }
