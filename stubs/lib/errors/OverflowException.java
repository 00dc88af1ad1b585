// Stand-in for a Tink exception (renamed).
package errors;
public class OverflowException extends ArithmeticException { public OverflowException(String message) { super(message); } }
