// Stand-in for a Firebase precondition helper (renamed library internal), only the members this project calls.
package validation;
public class Require { public static void notEmpty(String a) {} }
