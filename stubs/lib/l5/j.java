// Stand-in for a library internal (obfuscated name), only the members this project calls.
package l5;
public class j { public j(i_2 builder) {} }
