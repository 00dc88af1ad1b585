// Stand-in for zxing FormatException (renamed library internal), only the members this project calls.
package errors;
public class DecodeException extends Exception { public static DecodeException instance() { return new DecodeException(); } }
