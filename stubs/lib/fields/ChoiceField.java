// Stand-in for a Stripe UI dropdown field composable (renamed library internal), only the members this project calls.
package fields;
public final class ChoiceField { public static void choiceField(ChoiceController c, boolean enabled, int changed, a1.m_2 modifier, Object onChange, int a, int b, Object d, p0.w_2 k, int x, int y) {} }
