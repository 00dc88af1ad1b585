// Stand-in for a Compose material callback lambda (renamed library internal), only the members this project calls.
package material;
public class ValueCallback { public ValueCallback(int kind, Object f) {} }
