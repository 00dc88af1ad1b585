// Stand-in for a media3/ExoPlayer internal (renamed).
package media;

public class Format {
    public int width, height;
    public String sampleMimeType;
    public java.util.List<byte[]> initializationData;
    public DrmInitData drmInitData;

    /**
     * Fixed at -1 here; media3's Format carries each format's real bitrate.
     */
    public int bitrate() { return -1; }

    public static class DrmInitData {
        public int schemeDataCount;
        public SchemeData[] schemeDatas;
    }

    public static class SchemeData {
        public java.util.UUID uuid;
    }
}
