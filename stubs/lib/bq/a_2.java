// Stand-in for a kotlinx.coroutines library internal (obfuscated name), only the members this project calls.
package bq;

public class a_2 {
    public a_2 d() { return this; }
    public boolean g() { return false; }
}
