// Stand-in for Stripe's PaymentSheetScreen (renamed library internal), only the members this project calls.
package sheetscreens;
public interface SheetScreen { Object topBarState(); }
