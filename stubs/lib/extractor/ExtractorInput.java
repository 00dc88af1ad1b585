// Stand-in for the media3 ExtractorInput interface (renamed library internal), only the members this project calls.
package extractor;
public interface ExtractorInput {
    boolean readBytes(int a, int b, boolean c, byte[] d);
    boolean peekBytes(int a, int b, boolean c, byte[] d);
    long getPeekPosition();
    long getPosition();
    long getLength();
    void peekFully(byte[] a, int b, int c);
    void advancePeekPosition(int a);
    int read(byte[] a, int b, int c);
    void readFully(byte[] a, int b, int c);
    void resetPeekPosition();
    void skipFully(int a);
}
