// Stand-in for media3 DefaultExtractorInput (renamed library internal), only the members this project calls.
package extractor;
public class DefaultExtractorInput {
    public long streamPosition, streamLength;
    public int peekBufferPosition;
    public boolean readBytes(int a, int b, boolean c, byte[] d) { return false; }
    public boolean peekBytes(int a, int b, boolean c, byte[] d) { return false; }
    public long getPeekPosition() { return 0; }
    public void advancePeek(int a, boolean b) {}
    public int read(byte[] a, int b, int c) { return -1; }
    public void skipFully(int a) {}
}
