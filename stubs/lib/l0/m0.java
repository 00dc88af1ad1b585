// Stand-in for Compose material Colors (obfuscated name), only the members this project calls.
package l0;
public class m0 { public long e() { return 0L; } }
