// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package jk;
public abstract class y_2 {}
