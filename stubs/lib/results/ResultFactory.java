// Stand-in for kotlin Result failure factory (renamed library internal), only the members this project calls.
package results;
public class ResultFactory { public static Object failure(Throwable a) { return a; } }
