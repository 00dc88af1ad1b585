// Stand-in for a media3 PlayerControlView settings-list internal (renamed), only the members the app code calls.
package app.choice;

public class ChoiceState {
    public int checked;
    public ChoiceDialog dialog;
    public float[] choices;
}
