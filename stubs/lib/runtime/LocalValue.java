// Stand-in for Compose's ProvidedValue (renamed library internal), only the members this project calls.
package runtime;
public class LocalValue { public boolean canOverride; public CompositionLocal local; public Object value; }
