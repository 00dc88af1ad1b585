// Stand-in for a Stripe formatting internal (renamed), only the members this project calls.
package app.format;
public class PaymentFormatter { public PaymentFormatter(android.content.Context context, FormatSettings settings) {} }
