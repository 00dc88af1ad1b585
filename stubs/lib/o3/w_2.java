// Stand-in for an androidx.core window-insets listener (obfuscated name), only the members this project calls.
package o3;
public interface w_2 {
    app.support.h2_2 l(android.view.View v, app.support.h2_2 insets);
}
