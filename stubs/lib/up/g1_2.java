// Stand-in for a kotlinx.coroutines flow internal (obfuscated name), only the members this project calls.
package up;
public interface g1_2 extends e1_2, f_2 { default void i(Object value) {} default void j(Object expected, Object value) {} default Object emit(Object value, xo.e_2 continuation) { return null; } }
