// Stand-in for Stripe's edit icon state (renamed library internal), only the members this project calls.
package elements;
public class EditIconState { public EditIconState(boolean visible, boolean enabled, Object onEdit) {} }
