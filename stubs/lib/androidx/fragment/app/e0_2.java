// Stand-in for a library exception (obfuscated name; Firebase DependencyException).
package androidx.fragment.app;

public class e0_2 extends RuntimeException {
    public e0_2(String message, int kind) { super(message); }
    public e0_2(int kind) {}
    public e0_2(Object cause) {}
}
