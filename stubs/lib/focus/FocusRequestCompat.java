// Stand-in for a media3 internal (obfuscated name) (AudioFocusRequestCompat), only the members this project calls.
package focus;

public class FocusRequestCompat {
    public static void create() {}
    public static void withGain(int gain) {}
}
