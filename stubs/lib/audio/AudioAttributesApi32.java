// Stand-in for an ExoPlayer AudioAttributes API-32 helper (renamed), only the members this project calls.
package audio;
public class AudioAttributesApi32 {
    public static void configure(android.media.AudioAttributes.Builder b, int behavior) { b.setSpatializationBehavior(behavior); }
}
