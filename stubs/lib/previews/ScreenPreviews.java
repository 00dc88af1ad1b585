// Stand-in for Stripe UI screen previews (renamed library internal), only the members this project calls.
package previews;
public final class ScreenPreviews { public static void screenPreview(int x, p0.w_2 k) {} }
