// Stand-in for Compose SkippableUpdater (obfuscated name), only the members this project calls.
package p0;

public class z1_2 {
    public w_2 a;
    public z1_2(w_2 composer) { a = composer; }
}
