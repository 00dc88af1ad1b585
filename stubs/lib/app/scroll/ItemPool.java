// Stand-in for a Compose lazy-layout item pool (renamed library internal), only the members this project calls.
package app.scroll;
public class ItemPool { public java.util.List<Object> items; public void releaseItem() {} }
