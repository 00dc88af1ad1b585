// Stand-in for a Compose swipe animation (renamed library internal), only the members this project calls.
package swipe;
public class SwipeAnimation {}
