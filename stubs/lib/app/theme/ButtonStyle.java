// Stand-in for a Compose library internal (obfuscated name), only the members this project calls.
package app.theme;
public final class ButtonStyle { public ButtonStyle(long a, long b, long c, long d, Object colors) {} }
