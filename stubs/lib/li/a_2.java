// Stand-in for a YouTube player library internal (obfuscated name), only the members this project calls.
package li;
public interface a_2 {}
