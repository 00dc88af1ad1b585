// Stand-in for Stripe UI's bottom sheet state (renamed library internal), only the members this project calls.
package polling;
public class BottomSheetState { public void hide() {} }
