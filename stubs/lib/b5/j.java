// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package b5;
public class j { public j(Object a, int b, Object c) {} public j(Object a, Object b) {} }
