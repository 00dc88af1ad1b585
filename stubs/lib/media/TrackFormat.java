// Stand-in for ExoPlayer's Format (renamed), only the members this project calls.
package media;

public class TrackFormat {
    public String sampleMimeType;
    public int channelCount, sampleRate;
}
