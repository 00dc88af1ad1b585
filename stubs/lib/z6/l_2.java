// Stand-in for a library internal (obfuscated name), only the members this project calls.
package z6;
public class l_2 { public Object b; public A a; public String c; public static class A { public B b; } public static class B { public Object c; } }
