// Stand-in for a Compose text library internal (obfuscated name), only the members this project calls.
package h2;

public class g0_2 {
    public g0_2(int kind) {}
}
