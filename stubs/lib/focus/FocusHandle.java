// Stand-in for a Compose focus manager / FocusRequester (renamed library internal), only the members this project calls.
package focus;
public class FocusHandle {}
