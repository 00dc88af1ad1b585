/*
 * Static wrappers that each forward to a single Android framework call. withoutUserAuthentication
 * returns the same KeyGenParameterSpec builder with user authentication not required.
 * getNotificationManager looks the service up by class. checkCleartextTraffic queries the policy
 * and returns nothing. setTextDirection sets the heuristic on a StaticLayout builder.
 */
package platform2;

import android.app.NotificationManager;
import android.content.Context;
import android.security.NetworkSecurityPolicy;
import android.security.keystore.KeyGenParameterSpec;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public abstract class AndroidCompat {
    public static KeyGenParameterSpec.Builder withoutUserAuthentication(KeyGenParameterSpec.Builder builder) {
        return builder.setUserAuthenticationRequired(false);
    }

    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static void checkCleartextTraffic(NetworkSecurityPolicy networkSecurityPolicy) {
        networkSecurityPolicy.isCleartextTrafficPermitted();
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }
}
