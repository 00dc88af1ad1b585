// Stand-in for a merged library lambda (renamed library internal), only the members this project calls.
package actions;
public class CallbackAction { public CallbackAction(Object a, int kind) {} public Object invoke() { return null; } }
