// Stand-in for Compose's PopupProperties (renamed library internal), only the members this project calls.
package popup;
public class PopupSettings {}
