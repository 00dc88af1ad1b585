// Stand-in for a Compose scroll handler (renamed library internal), only the members this project calls.
package scrolling;
public class ScrollHandler {}
