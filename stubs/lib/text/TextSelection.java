// Stand-in for Compose's TextRange (renamed library internal), only the members this project calls.
package text;
public class TextSelection { public static final long DEFAULT_OFFSET = 0L; public final long packed; public TextSelection(long packed) { this.packed = packed; } }
