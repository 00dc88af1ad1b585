// Stand-in for an androidx.transition animator listener (obfuscated name), only the members this project calls.
package a8;

public class j0_2 extends android.animation.AnimatorListenerAdapter {
    public j0_2(android.view.View view, android.view.View target, float x, float y) {}
}
