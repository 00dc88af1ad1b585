// Stand-in for Compose LayoutDirection (obfuscated name), only the members this project calls.
package o2;
public class j {}
