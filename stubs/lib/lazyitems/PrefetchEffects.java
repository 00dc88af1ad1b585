// Stand-in for Compose LazyLayoutPrefetcher composable (renamed), only the members this project calls.
package lazyitems;
public final class PrefetchEffects { public static void prefetch(prefetch.Prefetcher p, Object h, layout.SubcomposeState s, composition.Composer c, int f) {} }
