/*
 * Callback interface that delivers three strings together through one onResult call.
 */
package callbacks;

public interface ResultCallback {

    void onResult(String a, String b, String c);
}
