// Stand-in for a Nimbus JOSE internal used by Stripe 3DS2 (renamed).
package jose;

public class EnvelopeParts {
    public String value;

    public static EnvelopeParts[] split(String text) { return new EnvelopeParts[0]; }
}
