// Stand-in for Compose LazyLayoutPrefetchState (renamed), only the members this project calls.
package prefetch;
public class Prefetcher {}
