// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package e0;
public interface b0_2 { Object getValue(); }
