// Stand-in for Compose Composer.Empty (renamed), only the members this project calls.
package composition;
public final class EmptyMarker { public static final Object empty = new Object(); }
