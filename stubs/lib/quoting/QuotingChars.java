// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package quoting;
public class QuotingChars {
    public static boolean isQuoteStart(char c) { return false; }
    public static boolean isQuoteTrigger(char c) { return false; }
    public static boolean isReservedWord(String s) { return false; }
}
