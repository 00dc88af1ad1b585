// Stand-in for a library thread-id map holder (renamed), only the members this project calls.
package app.threads;
public class ThreadMaps { public static final ThreadMap EMPTY = new ThreadMap(); }
