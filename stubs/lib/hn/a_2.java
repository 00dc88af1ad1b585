// Stand-in for a library provider interface (obfuscated name), only the members this project calls.
package hn;
public interface a_2 {
    Object a();
}
