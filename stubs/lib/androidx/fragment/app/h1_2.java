// Stand-in for the fragment library's FragmentManager (obfuscated name), only the members this project calls.
package androidx.fragment.app;

public class h1_2 {
    public final Part h = new Part(), g = new Part();
    public void x(boolean allowStateLoss) {}
    public void O() {}
    public static class Part { public boolean a; public void c() {} }
}
