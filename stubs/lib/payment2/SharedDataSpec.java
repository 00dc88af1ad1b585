// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package payment2;
public final class SharedDataSpec {
    public SelectorIcon selectorIcon;
    public static class SelectorIcon { public String lightThemeUrl, darkThemeUrl; }
    public String type;
}
