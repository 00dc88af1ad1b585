// Stand-in for a Stripe internal (renamed), only the members this project calls.
package paymentsheet.wrappers;
public class EmailHolder { public EmailHolder(String a, String b) {} }
