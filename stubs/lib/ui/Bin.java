// Stand-in for a Stripe card BIN (renamed library internal), only the members this project calls.
package ui;
public class Bin {}
