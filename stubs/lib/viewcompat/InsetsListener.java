// Stand-in for the androidx OnApplyWindowInsetsListener (renamed library internal), only the members this project calls.
package viewcompat;
public interface InsetsListener { WindowInsetsWrapper onApplyWindowInsets(android.view.View a, WindowInsetsWrapper b); }
