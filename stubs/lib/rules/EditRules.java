// Stand-in for Stripe CustomerSheet edit rules (renamed library internal), only the members this project calls.
package rules;
public final class EditRules { public static boolean canEdit(Object methods, boolean removal, boolean editing) { return false; } }
