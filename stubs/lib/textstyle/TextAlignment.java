// Stand-in for Compose's TextAlign (renamed library internal), only the members this project calls.
package textstyle;
public final class TextAlignment { public TextAlignment(int v) {} }
