// Stand-in for a kotlinx.coroutines library internal (obfuscated name), only the members this project calls.
package fq;

public class o0_2 extends bq.a_2 {
    public o0_2(bq.a_2 wrapped) {}
}
