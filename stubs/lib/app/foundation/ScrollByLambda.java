// Stand-in for a Compose foundation scroll-by lambda (renamed library internal), only the members this project calls.
package app.foundation;
public class ScrollByLambda { public ScrollByLambda(float d, kotlin.jvm.internal.Ref.FloatRef last, ScrollDecay s, int kind) {} }
