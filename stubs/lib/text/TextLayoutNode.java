// Stand-in for a Compose text layout node (renamed library internal), only the members this project calls.
package text;
public class TextLayoutNode { public textfield.TextFieldState.Coords coordinates() { return null; } }
