// Stand-in for kotlinx-serialization's JsonNames (renamed library internal), only the members this project calls.
package json;
public class AlternativeNames { public String[] names; }
