// Stand-in for an AppAuth internal (renamed).
package browsers;

public class BrowserIntents {
    public static final android.content.Intent VIEW_INTENT = new android.content.Intent("android.intent.action.VIEW");
}
