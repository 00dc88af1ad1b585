// Stand-in for a kotlinx.coroutines flow internal (obfuscated name), only the members this project calls.
package up;
public interface f_2 { Object emit(Object value, xo.e_2 continuation); }
