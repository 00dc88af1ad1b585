package buffers;

/** Size of the buffer used for uploads. */
public final class BufferSettings {
    public static final int size = 1024 * 1024;
}
