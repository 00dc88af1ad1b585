// Stand-in for a Compose text layout internal (obfuscated name), only the members this project calls.
package d2;
public class f_2 { public f_2(Object d) {} }
