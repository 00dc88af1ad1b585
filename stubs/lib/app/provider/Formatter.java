// Stand-in for a library provider interface (renamed), only the members this project calls.
package app.provider;
public interface Formatter { Object create(); }
