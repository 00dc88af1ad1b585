// Stand-in for an attach-state listener (obfuscated library internal), only the members this project calls.
package o;
public interface d_2 extends android.view.View.OnAttachStateChangeListener {}
