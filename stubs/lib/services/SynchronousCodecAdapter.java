// Stand-in for media3 SynchronousMediaCodecAdapter (renamed library internal), only the members this project calls.
package services;
public class SynchronousCodecAdapter implements codec.CodecAdapter { public SynchronousCodecAdapter(android.media.MediaCodec a) {} }
