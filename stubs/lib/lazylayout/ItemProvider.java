// Stand-in for a Compose lazy-layout item provider (renamed library internal), only the members this project calls.
package lazylayout;
public class ItemProvider { public int itemCount() { return 0; } }
