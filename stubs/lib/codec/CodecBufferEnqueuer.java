// Stand-in for the media3 MediaCodecBufferEnqueuer interface (renamed library internal), only the members this project calls.
package codec;
public interface CodecBufferEnqueuer {
    void start();
    void flush();
    void shutdown();
    void setCodecParameters(android.os.Bundle a);
    void queueInputBuffer(int a, int b, long c, int d);
    void queueSecureBuffer(int a, com.google.android.gms.internal.ads.z81 b, long c, int d);
}
