// Stand-in for a library holder object (renamed library internal; not on the class path), only the members this project calls.
package holder;
public class Holder {}
