// Stand-in for Compose SaveableStateHolder internal (obfuscated name), only the members this project calls.
package y0;
public class q_2 {}
