// Stand-in for a kotlin mapOf helper (renamed library internal), only the members this project calls.
package widget;
public class MapFactory { public static java.util.Map singleEntry(String a, String b) { return java.util.Collections.singletonMap(a, b); } }
