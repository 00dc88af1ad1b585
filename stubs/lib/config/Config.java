// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package config;
public interface Config {}
