// Stand-in for navigation NavController (obfuscated name), only the members this project calls.
package a7;
public class i0_2 { public V v = new V(); public kotlin.Lazy<Object> C; public i0_2(android.content.Context c) {} public void y(Object o) {} public void z(Object s) {} public void u(android.os.Bundle b) {} public void x(Object g, android.os.Bundle a) {} public static class V { public void a(Object n) {} } }
