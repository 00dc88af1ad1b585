// Stand-in for a Compose text paint internal (obfuscated name), only the members this project calls.
package k2;
public class c_2 { public android.text.TextPaint J; }
