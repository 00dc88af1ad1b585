// Stand-in for androidx ContextCompat colour lookup (renamed library internal), only the members this project calls.
package content;
public class ColorResolver { public static int getColor(android.content.Context a, int b) { return 0; } }
