// Stand-in for a Stripe Google Pay coroutine block (obfuscated name), only the members this project calls.
package rj;
public final class r0_2 {
    public r0_2(Object activity, Object paymentData, Object continuation) {}
}
