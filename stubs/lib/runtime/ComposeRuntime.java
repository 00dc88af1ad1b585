// Stand-in for a Compose runtime helper (renamed), only the members this project calls.
package runtime;
public final class ComposeRuntime { public static int updateChangedFlags(int f) { return f; } public static void launchedEffect(Object block, Object key, Composer c) {} public static void setNodeValue(Object setter, Object value, Composer c) {} }
