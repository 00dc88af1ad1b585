// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package observers;
public class ObserverLambda { public ObserverLambda(int kind, Object a, Object b) {} }
