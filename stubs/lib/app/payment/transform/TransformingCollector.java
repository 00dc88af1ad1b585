// Stand-in for a library internal (renamed), only the members this project calls.
package app.payment.transform;
public final class TransformingCollector { public Object emit(Object value, continuations.BaseContinuation c) { return null; } }
