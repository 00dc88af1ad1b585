// Stand-in for Compose FocusStateImpl (obfuscated name), only the members this project calls.
package d1;
public enum u_2 { Inactive }
