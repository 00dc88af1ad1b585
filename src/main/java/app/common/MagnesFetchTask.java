/*
 * Fetches a remote JSON configuration on the shared pool and reports start, success or failure to
 * a handler as messages carrying the callback, body or error.
 */
package app.common;

import android.net.Uri;
import android.os.Message;

import com.solretix.support.s0_2;

public final class MagnesFetchTask extends BackgroundTask {

  public final mq.h_2 callback;
  public final jq.e_2 settings;
  public final mq.g_2 handler;

  public MagnesFetchTask(mq.h_2 callback, jq.e_2 settings, mq.g_2 handler) {
    this.handler = handler;
    this.callback = callback;
    this.settings = settings;
    // Calling getClass() makes a null settings fail here in the constructor rather than later
    // inside run.
    settings.getClass();
  }

  // Posts 50 before the request, 52 with the body on HTTP 200 and 51 on failure.
  @Override
  public final void run() {
    // Without a handler nothing is fetched, since there would be nowhere to deliver results.
    if(this.handler != null) {
      mq.h_2 callback = this.callback;

      try {
        nq.a_2 request = s0_2.m("GET");
        request.g(Uri.parse("https://www.paypalobjects.com/digitalassets/c/rda-magnes/magnes_android_rc_v1.json"));
        this.handler.sendMessage(Message.obtain(this.handler, 50, callback));
        int responseCode = request.f(null);
        String json = new String(request.o(), "UTF-8");

        Message m;
        if(responseCode == 200) {
          // The body is handed to a static call with settings.b before the success message is
          // posted.
          mq.h_2.a(this.settings.b, json);
          m = Message.obtain(this.handler, 52, json);
        } else {
          // Failure text joins the code and body, for example "404 : " followed by the response
          // body.
          m = Message.obtain(this.handler, 51, responseCode + " : " + json);
        }

        this.handler.sendMessage(m);
      } catch (Exception e) {
        // Any exception, including one from decoding, is posted as 51 with the exception object
        // rather than a string.
        this.handler.sendMessage(Message.obtain(this.handler, 51, e));
      }
    }

  }
}
