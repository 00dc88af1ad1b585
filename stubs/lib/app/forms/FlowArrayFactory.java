// Stand-in for a kotlinx.coroutines combine array factory (renamed library internal), only the members this project calls.
package app.forms;
public class FlowArrayFactory { public FlowArrayFactory(Object[] flows, int kind) {} }
