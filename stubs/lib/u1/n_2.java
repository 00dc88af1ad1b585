// Stand-in for Compose DelegatingNode (obfuscated name), only the members this project calls.
package u1;
public class n_2 extends a1.l_2 { public a1.l_2 R; }
