// Stand-in for Compose material CheckboxColors (obfuscated name), only the members this project calls.
package l0;
public class c1_2 {}
