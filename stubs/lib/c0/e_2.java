// Stand-in for a Compose foundation-layout internal (obfuscated name; spacedBy arrangement), only the members this project calls.
package c0;
public class e_2 { public e_2(float space) {} }
