// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package uistate;
public class DefaultUiState {
    public static final DefaultUiState INSTANCE = new DefaultUiState();
}
