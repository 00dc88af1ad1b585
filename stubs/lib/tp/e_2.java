// Stand-in for a kotlinx.coroutines Channel (obfuscated name), only the members this project calls.
package tp;
public interface e_2 { Object m(Object value); }
