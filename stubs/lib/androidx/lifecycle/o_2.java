// Stand-in for an androidx.lifecycle DispatchQueue-like library internal (obfuscated name), only the members this project calls.
package androidx.lifecycle;

public class o_2 {
    public java.util.Queue<Runnable> d;
    public void a() {}
}
