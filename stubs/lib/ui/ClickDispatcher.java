// Stand-in for a Compose interaction internal (renamed), only the members this project calls.
package ui;
public class ClickDispatcher { public Object dispatch(ClickListener listener) { return null; } }
