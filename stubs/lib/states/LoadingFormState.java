// Stand-in for a Stripe Link form state (renamed library internal), only the members this project calls.
package states;
public class LoadingFormState extends FormState {}
