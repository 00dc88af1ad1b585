// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package timing;
public class StartupTiming {
    public static final Object outerLock = new Object(), stateLock = new Object();
    public static boolean isRecorded;
    public static long startTime;
    public static long readTime() throws java.io.IOException { return 0; }
}
