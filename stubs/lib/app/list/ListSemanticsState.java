// Stand-in for Compose's list semantics state (renamed), only the members this project calls.
package app.list;

public class ListSemanticsState {
    public Object state;
}
