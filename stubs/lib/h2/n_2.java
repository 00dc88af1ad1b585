// Stand-in for Compose FontFamily.Resolver (obfuscated name), only the members this project calls.
package h2;
public interface n_2 {}
