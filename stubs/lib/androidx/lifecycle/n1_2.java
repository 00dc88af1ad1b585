// Stand-in for an androidx lifecycle internal (obfuscated name), only the members this project calls.
package androidx.lifecycle;
public class n1_2 { }
