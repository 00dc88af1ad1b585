// Stand-in for a library error reporter (renamed).
package reporting;

public class ErrorReporter {
    public static void report(Class<?> owner, Throwable error) {}
    public Errors errors;

    public static class Errors {
        public void post(Object message) {}
    }
}
