// Stand-in for a Stripe Link sign-up view model (renamed library internal), only the members this project calls.
package accounts;
public class AccountViewModel { public Controller controller; public static class Controller { public Input emailInput; } public static class Input { public kotlinx.coroutines.flow.StateFlow<Object> stateFlow; } }
