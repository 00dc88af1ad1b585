// Stand-in for a Firebase Messaging internal (Firebase is not on the class path) (SyncTask), only the members this project calls.
package app.messaging;

public class SyncTask {
    public Object firebaseMessaging;
    public boolean isReady() { return false; }
}
