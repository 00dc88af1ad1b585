// Stand-in for a Stripe internal (renamed), only the members this project calls.
package paymentsheet.wrappers;
public class SettingsHolder { public SettingsHolder(boolean a, ModeEnum m, boolean b) {} }
