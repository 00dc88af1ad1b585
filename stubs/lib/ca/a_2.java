// Stand-in for GMS ads AdFormat (obfuscated name; the ads SDK is not on the class path), only the members this project calls.
package ca;
public enum a_2 { BANNER }
