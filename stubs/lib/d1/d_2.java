// Stand-in for Compose FocusEventModifierNode (obfuscated name), only the members this project calls.
package d1;
public interface d_2 { void r(u_2 s); }
