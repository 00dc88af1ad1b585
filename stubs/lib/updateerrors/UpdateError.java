// Stand-in for Play Core InstallException (renamed library internal; Play Core is not on the class path), only the members this project calls.
package updateerrors;

public class UpdateError extends Exception {
    public UpdateError(int errorCode) {}
}
