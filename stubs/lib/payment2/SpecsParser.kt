// Stand-in for a Stripe PaymentSheet internal (renamed library internal), only the members this project calls.
package payment2

object SpecsParser { fun parse(json: String): Result<List<SharedDataSpec>> = Result.success(emptyList()) }
