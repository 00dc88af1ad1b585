// Stand-in for Compose ProvidableCompositionLocal (obfuscated name), only the members this project calls.
package p0;
public class s2_2 { public o1_2 b(Object value) { return null; } }
