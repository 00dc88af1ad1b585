// Stand-in for a Compose text selection manager (obfuscated name), only the members this project calls.
package k0;
public class y_2 {}
