// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package layouts;
public interface RootBinding { android.view.View getRoot(); }
