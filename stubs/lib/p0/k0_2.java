// Stand-in for a Compose internal (obfuscated name), only the members this project calls.
package p0;
public interface k0_2 { Object getValue(); }
