// Stand-in for the Firebase Messaging class of this name (not on the class path), only the members this project calls.
package com.google.firebase.messaging;
import android.content.Context;
import app.messaging.SyncTask;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

public class FirebaseMessaging {
    public Context b;
    public com.google.firebase.FirebaseApp a;
    public static void b(SyncTask task, long delay) {}
    static String token;
    /** For tests only: the push token that getToken hands out (none by default). */
    public static void setToken(String value) { token = value; }
    public static FirebaseMessaging getInstance() { return new FirebaseMessaging(); }
    public Task<String> getToken() { return token != null ? Tasks.forResult(token) : Tasks.forException(new IOException("no token")); }
    public static Object k;
    public String a() { return token; }
}
