// Stand-in for a Firebase transport-runtime internal (renamed).
package synchronization;

public interface Transformer {
    Object apply(Object value);
}
