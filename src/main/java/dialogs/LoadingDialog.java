package dialogs;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import gr.zallatro.trainingpro.R;

/** Shows messages and errors in dialogs, hides the keyboard, formats credits and tells whether the device is offline. */
public class LoadingDialog {
    public Context context;
    public final boolean cancelable;

    public LoadingDialog(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    public void ensureInitialized(Activity activity) {
        if (context == null) context = activity;
    }

    public boolean isOffline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null || manager.getActiveNetwork() == null;
    }

    public void showMessage(String message, String title) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(R.string.ok_button, null).show();
    }

    public void showMessage(String message) {
        showMessage(message, null);
    }

    public void showError(String message) {
        showMessage(message, context.getString(R.string.error));
    }

    public void show(String message) {
        showMessage(message);
    }

    public void report(String message) {
        showError(message);
    }

    /** Hides the soft keyboard before the form is left for the next screen. */
    public void show(Activity activity) {
        dismiss(activity);
    }

    /** Hides the soft keyboard once the form was handled. */
    public void dismiss(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null)
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /** The credit count, or the "unlimited" text for -1. */
    public String format(int credits) {
        return credits == -1 ? context.getString(R.string.unlimited) : String.valueOf(credits);
    }

    public String formatCredits(int credits) {
        return format(credits);
    }

    public String creditsText(int credits) {
        return format(credits);
    }
}
