// Stand-in for a kotlin/kotlinx.coroutines internal (renamed), only the members this project calls.
package fieldmap;
public final class LoadContinuation { public LoadContinuation(functions.Function2 f, Object c) {} }
