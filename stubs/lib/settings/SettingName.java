// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package settings;
public final class SettingName { public SettingName(String name) {} }
