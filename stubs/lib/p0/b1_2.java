// Stand-in for Compose MutableState (obfuscated name), only the members this project calls.
package p0;
public interface b1_2<T> extends r2_2 { T getValue(); void setValue(T v); }
