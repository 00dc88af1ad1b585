// Stand-in for a Compose lazy-layout pinnable item composable (renamed), only the members this project calls.
package lazyitems;
public final class PinnableItems { public static void pinnableItem(Object k, int i, app.scroll.ItemContext x, composable.ComposableLambda l, composition.Composer c, int f) {} }
