// Stand-in for navigation NavInflater (obfuscated name), only the members this project calls.
package a7;
public class j0_2 { public Object b(int id) { return null; } }
