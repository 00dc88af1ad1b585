// Stand-in for the media3 MediaCodecAdapter interface (renamed library internal), only the members this project calls.
package codec;
public interface CodecAdapter {}
