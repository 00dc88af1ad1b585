// Stand-in for a library intent receiver (renamed library internal), only the members this project calls.
package receiver;

public interface IntentReceiver {
    void onIntent(android.content.Intent intent);
}
