// Stand-in for a library internal (obfuscated name), only the members this project calls.
package a0;
public class e_2 {}
