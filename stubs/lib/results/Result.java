// Stand-in for a kotlin/kotlinx.coroutines internal (renamed), only the members this project calls.
package results;
public final class Result { public Result(Object v) {} }
