// Stand-in for a media3 DASH BaseUrl (obfuscated name), only the members this project calls.
package c5;

public class b_2 {
    public String a;
}
