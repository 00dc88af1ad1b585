// Stand-in for Gson JsonIOException (obfuscated name; Gson is not on the class path), only the members this project calls.
package com.google.gson;
public class k_2 extends RuntimeException {
    public k_2(String message) { super(message); }
}
