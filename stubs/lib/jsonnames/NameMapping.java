// Stand-in for kotlinx-serialization's JsonNames helpers (renamed library internal), only the members this project calls.
package jsonnames;
public class NameMapping { public static void resolveNamingStrategy(descriptors.Descriptor d, json.JsonFormat j) {} public static void addName(java.util.Map<String, Integer> m, descriptors.Descriptor d, String name, int i) {} }
