// Stand-in for a Stripe formatting internal (renamed).
package app.format;
public class FormatSettings {}
