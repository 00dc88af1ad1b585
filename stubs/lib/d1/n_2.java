// Stand-in for Compose FocusPropertiesModifierNode (obfuscated name), only the members this project calls.
package d1;
public interface n_2 {}
