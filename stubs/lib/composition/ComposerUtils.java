// Stand-in for a Compose runtime helper (renamed), only the members this project calls.
package composition;
public final class ComposerUtils { public static void setNodeValue(Object setter, Object value, Composer c) {} public static int updateChangedFlags(int f) { return f; } public static void disposableEffect(Object key, Object effect, Composer c) {} }
