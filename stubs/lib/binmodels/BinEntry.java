// Stand-in for a Stripe card BIN entry (renamed library internal), only the members this project calls.
package binmodels;
public class BinEntry {}
