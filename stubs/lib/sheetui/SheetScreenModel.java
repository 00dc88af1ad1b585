// Stand-in for Stripe's sheet navigation model (renamed library internal), only the members this project calls.
package sheetui;
public class SheetScreenModel { public Navigator navigator; public static class Navigator { public Object currentScreen; } }
