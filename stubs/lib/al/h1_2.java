// Stand-in for a Stripe UI internal (obfuscated name), only the members this project calls.
package al;
public class h1_2 { public T t; public static class T { public kotlin.jvm.functions.Function1<Object, Object> b; } }
