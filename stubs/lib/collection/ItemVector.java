// Stand-in for a Compose internal (renamed library internal), only the members this project calls.
package collection;
public class ItemVector { public void add(Object e) {} }
