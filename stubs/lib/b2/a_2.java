// Stand-in for Compose ToggleableState (obfuscated name), only the members this project calls.
package b2;
public class a_2 {}
