// Stand-in for Compose ProvidedValue (obfuscated name), only the members this project calls.
package p0;
public class o1_2 {}
