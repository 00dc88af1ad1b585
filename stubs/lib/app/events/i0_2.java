// Stand-in for androidx.transition TransitionValues (obfuscated name), only the members this project calls.
package app.events;

public class i0_2 {
    public android.view.View b;
}
