// Stand-in for a library function interface (renamed).
package functions;

public interface ValueFunction {
    Object apply(Object value);
}
