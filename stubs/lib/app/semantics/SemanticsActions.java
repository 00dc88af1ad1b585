// Stand-in for Compose SemanticsActions (renamed), only the members this project calls.
package app.semantics;
public final class SemanticsActions { public static semantics.SemanticsPropertyKey<Object> scrollBy, scrollToIndex; }
