// Stand-in for media3 MediaCodecAdapter.Configuration (renamed library internal), only the members this project calls.
package codec;
public class CodecConfiguration { public androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo; public android.media.MediaFormat mediaFormat; public android.view.Surface surface; public android.media.MediaCrypto crypto; }
