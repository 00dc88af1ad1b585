// Stand-in for a library error logger (renamed library internal), only the members this project calls.
package logging;
public class ErrorLog { public static void log(String a, Throwable b) {} }
