// Stand-in for Compose material typography lookup (renamed library internal), only the members this project calls.
package typography;
public final class TextStyles { public static Object resolve(Object token, Object k) { return null; } }
