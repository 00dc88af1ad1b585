// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package b0;
public class b_2 implements k_2 {}
