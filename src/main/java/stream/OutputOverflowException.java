/*
 * Checked IOException raised when writes into a flat byte array run out of space, optionally
 * wrapping the IndexOutOfBoundsException behind it.
 */
package stream;

import java.io.IOException;

public final class OutputOverflowException extends IOException {

    public OutputOverflowException() {
    }
    
    public OutputOverflowException(IndexOutOfBoundsException e) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", e);
    }
    
    public OutputOverflowException(String message, IndexOutOfBoundsException e, int variant) {
        // Adds the caller's message to the fixed text after ": ".
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(message), e);
    }
}
