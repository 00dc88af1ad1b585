// Stand-in for a YouTube player library internal (obfuscated name), only the members this project calls.
package oi;
public class d_2 { public W getWebViewYouTubePlayer$core_release() { return null; } public static class W extends android.webkit.WebView { public Object F; public W(android.content.Context c) { super(c); } } }
