// Stand-in for Compose SemanticsProperties (renamed), only the members this project calls.
package app.semantics;
import semantics.SemanticsPropertyKey;
public final class SemanticsPropertyKeys { public static SemanticsPropertyKey<Boolean> isTraversalGroup; public static SemanticsPropertyKey<Object> indexForKey; public static SemanticsPropertyKey<ScrollAxisRange> verticalScrollAxisRange, horizontalScrollAxisRange; public static SemanticsPropertyKey<CollectionInfo> collectionInfo; }
