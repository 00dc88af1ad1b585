/*
 * Sends a text body by HTTPS POST from a background task and hands the parsed JSON reply to an
 * optional callback. doInBackground checks the loading dialog's offline state, performs the
 * request, and stores the parsed object in result. Errors are shown on the UI thread through the
 * context, which must be a HostActivity or the casts throw. onPostExecute gives result, which is
 * null on any failure, to callback and shuts down the executor. format must be set before
 * doInBackground runs, and callback before onPostExecute, for either to take effect.
 */
package app.request;

import base.HostActivity;
import app.callback.EventCallback;
import app.core.DispatchRunnable;
import dialogs.LoadingDialog;
import app.task.BackgroundTask;

import android.content.Context;

import gr.zallatro.trainingpro.R;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteRequestTask extends BackgroundTask {

    public final Context context;

    public final String url;
    public final String body;
    public final LoadingDialog loadingDialog;
    /**
     * May stay null, in which case the result is dropped.
     */
    public EventCallback callback;

    /**
     * Null when offline, when the request fails, or when the reply is not valid JSON.
     */
    public JSONObject result;
    /**
     * Only the exact value "json" adds JSON Content-Type and Accept headers. Null or any other
     * value sends neither header.
     */
    public String format;

    public RemoteRequestTask(Context context, String url, String body) {
        super(0, false);
        this.context = context;
        this.url = url;
        this.body = body;
        this.loadingDialog = new LoadingDialog(context, false);
    }

    /** Reads the whole response and parses it; returns null when it is not valid JSON. */
    public static JSONObject readJson(BufferedReader reader) throws IOException {
        // Lines are joined without their terminators, which JSON treats as insignificant
        // whitespace between tokens.
        StringBuilder builder = new StringBuilder();
        while (true) {
            String line = reader.readLine();
            if (line == null) {
                break;
            }
            builder.append(line);
        }
        JSONObject json = null;
        try {
            json = new JSONObject(builder.toString());
        } catch (JSONException unused) {
        }
        reader.close();
        return json;
    }

    @Override
    public final Object doInBackground(Object obj) {
        boolean offline = this.loadingDialog.isOffline();
        Context context = this.context;
        JSONObject json = null;
        // Offline skips the request entirely, so result stays null while the method still returns
        // TRUE.
        if (offline) {
            ((HostActivity) context).runOnUiThread(new ErrorNotifier(this, 0));
        } else {
            HttpsURLConnection httpsURLConnection = null;
            try {
                try {
                    URL url = new URL(this.url);
                    // This sets a JVM-wide property, so it turns off connection reuse for other
                    // URL connections in the process too.
                    System.setProperty("http.keepAlive", "false");
                    // A non-https URL makes this cast throw. The outer handler then shows the
                    // unknown-error message.
                    httpsURLConnection = (HttpsURLConnection) url.openConnection();
                    String str = this.body;
                    httpsURLConnection.setRequestProperty("Authorization", "Bearer " + context.getString(R.string.auth_token));
                    httpsURLConnection.setRequestMethod("POST");
                    httpsURLConnection.setRequestProperty("USER-AGENT", "Mozilla/5.0");
                    httpsURLConnection.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
                    String str2 = this.format;
                    if (str2 != null && str2.equals("json")) {
                        httpsURLConnection.setRequestProperty("Content-Type", "application/json");
                        httpsURLConnection.setRequestProperty("Accept", "application/json");
                    }
                    // The body is sent as UTF-8, so the length is the encoded byte count.
                    byte[] bodyBytes = str.getBytes("UTF-8");
                    httpsURLConnection.setRequestProperty("Content-Length", Integer.toString(bodyBytes.length));
                    httpsURLConnection.setInstanceFollowRedirects(false);
                    httpsURLConnection.setUseCaches(false);
                    httpsURLConnection.setDoOutput(true);
                    DataOutputStream dataOutputStream = new DataOutputStream(httpsURLConnection.getOutputStream());
                    dataOutputStream.write(bodyBytes);
                    dataOutputStream.flush();
                    dataOutputStream.close();
                    // For HTTP error statuses getInputStream throws an IOException, which the
                    // outer handler turns into the unknown-error message.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpsURLConnection.getInputStream()));
                    try {
                        // Read failures are reported through DispatchRunnable together with the
                        // exception, so the outer handler never sees them.
                        json = readJson(bufferedReader);
                    } catch (Exception e) {
                        ((HostActivity) context).runOnUiThread(new DispatchRunnable(3, this, e));
                    }
                } catch (Exception unused) {
                    ((HostActivity) context).runOnUiThread(new ErrorNotifier(this, 1));
                }
            } finally {
                // Disconnecting in finally releases the connection on success and on every caught
                // failure.
                if (httpsURLConnection != null) {
                    httpsURLConnection.disconnect();
                }
            }
        }
        this.result = json;
        // Always TRUE, so callers can detect failure only through a null result.
        return Boolean.TRUE;
    }

    @Override
    public final void onPostExecute(Object obj) {
        EventCallback eventCallback = this.callback;
        if (eventCallback != null) {
            eventCallback.onResponse(this.result);
        }
        // A null executor is skipped. Otherwise shutdownNow stops it after the callback has run.
        ExecutorService executorService = (ExecutorService) this.executor;
        if (executorService != null) {
            executorService.shutdownNow();
        }
    }
}
