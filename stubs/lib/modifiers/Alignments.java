// Stand-in for Compose Alignment (renamed library internal), only the members this project calls.
package modifiers;
public final class Alignments { public static Object topStart; }
