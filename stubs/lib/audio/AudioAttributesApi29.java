// Stand-in for an ExoPlayer AudioAttributes API-29 helper (renamed), only the members this project calls.
package audio;
public class AudioAttributesApi29 {
    public static void configure(android.media.AudioAttributes.Builder b, int policy) { b.setAllowedCapturePolicy(policy); }
}
