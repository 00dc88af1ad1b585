// Stand-in for Compose LazyListItemInfo (renamed), only the members this project calls.
package app.list;
public class ItemInfo { public int index, size; }
