// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package payment2

class SaveForFutureUseElement(val countries: Any?) { fun createFormElement(a: Any?, b: Any?): forms.FormElement? = null }
