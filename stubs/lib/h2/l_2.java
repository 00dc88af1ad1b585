// Stand-in for Compose FontFamily (obfuscated name), only the members this project calls.
package h2;
public class l_2 {}
