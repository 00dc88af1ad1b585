// Stand-in for a library holder factory (renamed library internal; not on the class path), only the members this project calls.
package holder;
public interface HolderFactory { Object createHolder(); }
