// Stand-in for a media3 internal (obfuscated name) (AudioCapabilities), only the members this project calls.
package app.core;
import android.content.Context;
import android.content.Intent;
import app.audio.AudioConfig;

public class ResponseListener {
    public static ResponseListener create(Context context, Intent intent, AudioConfig config, DeviceInfoHolder device) { return null; }
}
