// Stand-in for a Stripe wallet type (obfuscated name), only the members this project calls.
package gl;
public enum a_2 { Pay }
