// Stand-in for Compose Composer.Companion (renamed), only the members this project calls.
package app.runtime;
public final class ComposerMarkers { public static final Object EMPTY = new Object(); }
