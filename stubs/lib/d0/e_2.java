// Stand-in for a Compose unit internal (obfuscated name), only the members this project calls.
package d0;
public class e_2 { public A a; public static class A { public int f() { return 0; } public int g() { return 0; } } }
