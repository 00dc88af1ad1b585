// Stand-in for a Compose text paragraph internal (obfuscated name), only the members this project calls.
package c2;
public class b_2 { public Object c, d; }
