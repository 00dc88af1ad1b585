// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package effects;
public class DisposeLambda { public DisposeLambda(Object target, int kind) {} }
