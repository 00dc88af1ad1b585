// Stand-in for a Compose runtime internal (renamed), only the members this project calls.
package runtime;
public abstract class CompositionLocal { public Object provide(Object value, Object k) { return null; } }
