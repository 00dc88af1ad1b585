// Stand-in for a Compose runtime applier (obfuscated name), only the members this project calls.
package p0;
public class a_2 { public void b(Object v) {} }
