// Stand-in for a media3 PlayerControlView settings row holder (renamed library internal), only the members this project calls.
package playerui;

public class ChoiceItemHolder {
    public ChoiceDialog dialog;
    public int getBindingAdapterPosition() { return 0; }
}
