// Stand-in for Compose FocusState (obfuscated name), only the members this project calls.
package d1;
public class s { public boolean hasFocus; }
