// Stand-in for a library internal (renamed), only the members this project calls.
package app.snackbar;
public interface HostScope {}
