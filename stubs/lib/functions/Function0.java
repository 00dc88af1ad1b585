// Stand-in for kotlin.jvm.functions.Function0 (renamed library internal), only the members this project calls.
package functions;
public interface Function0<R> { R invoke(); }
