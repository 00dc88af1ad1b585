// Stand-in for Compose ComposableLambdaKt (obfuscated name), only the members this project calls.
package app.payment.ui;

public class l1_2 {
    public static Object n(int key, Object block, boolean tracked) { return block; }
    public static Object m(p0.w_2 composer, int key, Object block) { return null; }
}
