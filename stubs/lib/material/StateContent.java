// Stand-in for a Compose material content lambda (renamed library internal), only the members this project calls.
package material;
public class StateContent { public StateContent(Object state, int kind) {} }
