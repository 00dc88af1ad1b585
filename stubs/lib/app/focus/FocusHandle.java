// Stand-in for Compose FocusRequester (renamed library internal), only the members this project calls.
package app.focus;
public class FocusHandle {}
