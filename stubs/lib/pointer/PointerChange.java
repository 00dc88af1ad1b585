// Stand-in for Compose's PointerInputChange (renamed library internal), only the members this project calls.
package pointer;
public class PointerChange { public void consume() {} }
