// Stand-in for Compose's PopupLayout (renamed library internal), only the members this project calls.
package popup;
public class PopupWindowLayout { public boolean canCalculatePosition; }
