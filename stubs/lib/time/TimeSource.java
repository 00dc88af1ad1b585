// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package time;
public interface TimeSource {
    long toElapsedTime(long time);
    long elapsedRealtime();
}
