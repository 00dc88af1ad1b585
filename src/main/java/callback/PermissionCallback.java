package callback;

import androidx.activity.result.ActivityResultCallback;

/** Result of the notification-permission request; nothing to do either way. */
public final class PermissionCallback implements ActivityResultCallback<Boolean> {
    public final int kind;

    public PermissionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
    }
}
