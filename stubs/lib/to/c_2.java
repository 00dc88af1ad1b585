// Stand-in for kotlin.Function (obfuscated marker interface), only the members this project calls.
package to;

public interface c_2 {
}
