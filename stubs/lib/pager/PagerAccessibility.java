// Stand-in for ViewPager2's accessibility provider (renamed library internal), only the members this project calls.
package pager;
public class PagerAccessibility {
    public Object viewPager;
}
