// Stand-in for a 3-D Secure SDK internal (obfuscated name; not on the class path), only the members this project calls.
package com.solretix.support;
public class e1_2 { public static e1_2 i() { return new e1_2(); } public void f(String a, String b, Object c) {} }
