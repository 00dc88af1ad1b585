// Stand-in for Compose State (obfuscated name), only the members this project calls.
package p0;

public interface r2_2 {
    Object getValue();
}
