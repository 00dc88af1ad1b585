// Stand-in for a ViewPager2 accessibility command (renamed).
package paging;

public class PreviousPageCommand {}
