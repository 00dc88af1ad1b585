// Stand-in for Compose's testTag modifier (renamed library internal), only the members this project calls.
package testing;
public final class TextComposables { public static Object testTag(Object m, String tag) { return m; } }
