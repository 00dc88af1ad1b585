// Stand-in for a kotlin/kotlinx.coroutines internal (obfuscated name), only the members this project calls.
package functions;
public interface d_2 { Object invoke(Object a, Object b); }
