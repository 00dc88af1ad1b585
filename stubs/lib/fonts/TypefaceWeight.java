// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package fonts;
public enum TypefaceWeight {
    Normal;
    public int weight = 400;
}
