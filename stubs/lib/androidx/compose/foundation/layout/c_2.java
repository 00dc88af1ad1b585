// Stand-in for a Compose/Stripe UI internal (obfuscated name), only the members this project calls.
package androidx.compose.foundation.layout;
public class c_2 { public c_2(Object density, long constraints) {} }
