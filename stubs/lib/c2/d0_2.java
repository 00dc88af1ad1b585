// Stand-in for Compose TextLayoutResult (obfuscated name), only the members this project calls.
package c2;

public class d0_2 {
    public Multi b;
    public java.util.List<Object> f;
    public int l(long p) { return 0; }
    public int a(int offset) { return 0; }
    public int m(int offset) { return 0; }
    public static class Multi {
        public Intrinsics a;
        public java.util.List<Object> h;
        public void c(int offset) {}
    }
    public static class Intrinsics {
        public Object t;
    }
}
