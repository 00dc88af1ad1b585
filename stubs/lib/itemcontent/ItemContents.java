// Stand-in for a Compose lazy-layout item content composable (renamed), only the members this project calls.
package itemcontent;
public final class ItemContents { public static void itemContent(items.ItemRegistry r, Object k, int i, Object p, composition.Composer c, int f) {} }
