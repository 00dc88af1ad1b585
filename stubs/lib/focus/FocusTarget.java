// Stand-in for a Compose focus target (renamed library internal), only the members this project calls.
package focus;
public class FocusTarget {}
