// Stand-in for Stripe CustomerSheet's view model (renamed library internal), only the members this project calls.
package customersheet;
public class SheetViewModel {}
