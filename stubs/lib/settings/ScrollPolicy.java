// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package settings;
public enum ScrollPolicy { Automatic, Never, Full }
