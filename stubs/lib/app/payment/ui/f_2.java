// Stand-in for a kotlin/kotlinx.coroutines internal (obfuscated name), only the members this project calls.
package app.payment.ui;
public final class f_2 { public static void x(Object result) {} }
