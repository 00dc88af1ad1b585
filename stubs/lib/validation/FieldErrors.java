// Stand-in for a Stripe 3DS2 internal (renamed).
package validation;

public class FieldErrors {
    public static RuntimeException missing(String field) { return new IllegalArgumentException(field); }
    public static RuntimeException invalidFormat(String field) { return new IllegalArgumentException(field); }
}
