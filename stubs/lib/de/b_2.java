// Stand-in for a GMS ads internal type (obfuscated name; the ads SDK is not on the class path), only the members this project calls.
package de;
public class b_2 {}
