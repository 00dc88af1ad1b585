// Stand-in for a media3 DASH RangedUri (obfuscated name), only the members this project calls.
package c5;

public class j {
    public long a, b;
    public String c;
}
