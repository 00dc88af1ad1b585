// Stand-in for a Stripe CustomerSheet callback lambda (renamed library internal), only the members this project calls.
package customerui;
public class SheetCallback { public SheetCallback(int kind, Object f) {} }
