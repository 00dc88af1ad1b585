// Stand-in for a Compose runtime change list (obfuscated name), only the members this project calls.
package p0;
public class b0_2 { public java.util.ArrayList<Object> e, d = new java.util.ArrayList<>(); }
