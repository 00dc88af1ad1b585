// Stand-in for a library provider interface (renamed), only the members this project calls.
package provider;
public interface ValueProvider { Object provide(); }
