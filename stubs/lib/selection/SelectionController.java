// Stand-in for Compose's text-field selection manager (renamed library internal), only the members this project calls.
package selection;
public class SelectionController { public state.MutableValue draggingHandle, dragPosition; public Mapping offsetMapping; public textfield.TextFieldState state; public textinput.TextValue currentValue() { return null; } public static class Mapping { public int toTransformed(int o) { return o; } } }
