// Stand-in for kotlin Result failure creation as the library code names it (renamed), only the members this project calls.
package resultfactory;
public final class ResultFactory {
    public static Object failure(Throwable error) { return null; }
}
