// Stand-in for a Stripe 3DS2 view binding (obfuscated name), only the members this project calls.
package xl;
public class b_2 { public b_2(android.widget.FrameLayout r, com.google.android.material.progressindicator.CircularProgressIndicator p) {} }
