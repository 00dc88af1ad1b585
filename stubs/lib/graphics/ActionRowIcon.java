// Stand-in for a Stripe UI row icon (renamed library internal), only the members this project calls.
package graphics;
public class ActionRowIcon {}
