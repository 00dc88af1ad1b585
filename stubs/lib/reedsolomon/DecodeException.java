// Stand-in for ZXing's ReedSolomonException (renamed).
package reedsolomon;
public class DecodeException extends Exception { public DecodeException(String message) { super(message); } }
