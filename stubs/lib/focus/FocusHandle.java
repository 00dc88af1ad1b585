// Stand-in for Compose's FocusRequester (renamed library internal), only the members this project calls.
package focus;
public class FocusHandle {}
