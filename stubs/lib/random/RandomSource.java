// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package random;
public abstract class RandomSource { public abstract java.util.Random getRandom(); }
