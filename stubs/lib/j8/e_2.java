// Stand-in for an androidx.webkit library internal (obfuscated name), only the members this project calls.
package j8;

public class e_2 {
    public static ClassLoader b() { return null; }
}
