// Stand-in for a library internal (obfuscated name), only the members this project calls.
package zd;
public class b1_2 {}
