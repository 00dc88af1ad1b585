// Stand-in for a Compose runtime anchor (obfuscated name), only the members this project calls.
package p0;
public class d_2 {}
