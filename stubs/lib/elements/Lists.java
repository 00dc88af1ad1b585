// Stand-in for kotlin's listOf(one) (renamed library internal), only the members this project calls.
package elements;
public final class Lists { public static java.util.List<Object> listOfOne(Object o) { return java.util.Collections.singletonList(o); } }
