// Stand-in for a Compose pointer-input node (obfuscated name), only the members this project calls.
package q1;
public class e_2 {}
