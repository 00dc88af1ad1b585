// Stand-in for a library internal (renamed/obfuscated name), only the members this project calls.
package app.reflect;
public interface Annotated {}
