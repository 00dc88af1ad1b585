// Stand-in for a ViewPager2 accessibility command (renamed).
package scrolling;

public class NextPageCommand {}
