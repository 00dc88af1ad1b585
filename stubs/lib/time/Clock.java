// Stand-in for a Clock interface (renamed library internal; not on the class path), only the members this project calls.
package time;
public interface Clock { long currentTimeMillis(); }
