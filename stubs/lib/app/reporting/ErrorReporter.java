// Stand-in for Stripe's error reporter (renamed), only the members this project calls.
package app.reporting;

public class ErrorReporter {
    public Logger logger;

    public Object createReport(Throwable error) {
        return null;
    }

    public static void send(ErrorReporter reporter, Object report) {
    }

    public interface Logger {
        void error(String message, Throwable error);
    }
}
