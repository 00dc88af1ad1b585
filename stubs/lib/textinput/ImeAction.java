// Stand-in for Compose's ImeAction (renamed library internal), only the members this project calls.
package textinput;
public class ImeAction { public ImeAction(int code) {} }
