// Stand-in for a Stripe UI dialog model (renamed library internal), only the members this project calls.
package screens;
public class DialogModel {}
