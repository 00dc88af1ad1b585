// Stand-in for a Compose UI internal (obfuscated name), only the members this project calls.
package v1;
public class o_2 { public static Object S; }
