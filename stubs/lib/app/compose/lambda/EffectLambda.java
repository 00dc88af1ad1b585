// Stand-in for a Compose effect lambda (renamed library internal), only the members this project calls.
package app.compose.lambda;
public class EffectLambda { public EffectLambda(Object a, Object b, Object c, int kind) {} }
