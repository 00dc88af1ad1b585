// Stand-in for a Compose focus node (renamed library internal), only the members this project calls.
package focus;
public class FocusNode { public FocusTarget findTarget() { return null; } }
