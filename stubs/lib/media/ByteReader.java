// Stand-in for media3 ParsableByteArray (renamed library internal), only the members this project calls.
package media;
public class ByteReader { public void skipBytes(int a) {} public int readUnsignedByte() { return 0; } }
