// Stand-in for the media3 MediaCodecAdapter.Factory interface (renamed library internal), only the members this project calls.
package codec;
public interface CodecAdapterFactory { CodecAdapter createAdapter(CodecConfiguration a) throws java.io.IOException; }
