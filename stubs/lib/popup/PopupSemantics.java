// Stand-in for Compose's popup semantics block (renamed library internal), only the members this project calls.
package popup;
public final class PopupSemantics { public static Object PROPERTIES; }
