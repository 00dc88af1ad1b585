// Stand-in for Stripe PaymentSheet.Configuration defaults under the names StripePaymentActivity uses; the values are wi.a_2's.
package defaults;
public final class SheetDefaults {
    public static Object billingDetails = wi.a_2.b, appearance = wi.a_2.a, billingCollection = wi.a_2.c, networks = wi.a_2.e, methodOrder = wi.a_2.d, externalMethods = wi.a_2.f;
}
