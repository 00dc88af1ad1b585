// Stand-in for a library internal (obfuscated name), only the members this project calls.
package z6;
public class e_2 { public int c; public D d; public B b; public static class D { public C I; } public static class C { public Object c; } public static class B { public android.app.Dialog N; } }
