// Stand-in for a Compose semantics delegated-property table (renamed), only the members this project calls.
package app.semantics;
public final class SemanticsDelegates { public static kotlin.reflect.KProperty<?>[] properties; }
