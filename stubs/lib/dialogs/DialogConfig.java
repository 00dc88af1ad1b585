// Stand-in for a Stripe UI dialog type (renamed library internal), only the members this project calls.
package dialogs;
public class DialogConfig {}
