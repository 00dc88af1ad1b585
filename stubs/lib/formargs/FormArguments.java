// Stand-in for Stripe's form arguments (renamed library internal), only the members this project calls.
package formargs;
public class FormArguments { public Object enabled, showCheckbox, saveForFutureUse, requiresMandate, merchantName, amountLabel, title, initialValues, billingConfig, paymentMethodCode; }
