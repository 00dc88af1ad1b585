// Stand-in for a Compose runtime effect (obfuscated name), only the members this project calls.
package p0;
public class i_2 {}
