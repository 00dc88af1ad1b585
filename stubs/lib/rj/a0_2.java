// Stand-in for a Stripe Google Pay coroutine block (obfuscated name), only the members this project calls.
package rj;
public final class a0_2 {
    public a0_2(Object viewModel, Object intent, Object theme, Object continuation) {}
}
