// Stand-in for a media3 PlayerControlView track-selection holder (renamed library internal), only the members this project calls.
package playerui;

public class ChoiceDialogHolder {
    public ChoiceDialog dialog;
}
