// Stand-in for a Compose transition spec lambda (renamed library internal), only the members this project calls.
package transitions;
public final class SpecLambda { public SpecLambda(animation.FiniteSpec spec, int kind) {} public Object invoke(Object segment, composition.Composer composer, int changed) { return null; } }
