// Stand-in for a kotlinx.coroutines internal (obfuscated name), only the members this project calls.
package up;
public interface e_2 { Object collect(f_2 collector, xo.e_2 continuation); }
