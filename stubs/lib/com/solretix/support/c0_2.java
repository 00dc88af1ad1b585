// Stand-in for a Google ads SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.solretix.support;
public class c0_2 { public Object t; public c0_2(Object a, boolean b, Object c, int d) {} }
