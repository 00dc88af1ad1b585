// Stand-in for a Firebase transport-runtime internal (renamed).
package persistence;

public interface Invoker {
    Object execute();
}
