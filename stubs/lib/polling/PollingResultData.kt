// Stand-in for Stripe's payment-flow result (renamed library internal), only the members this project calls.
package polling
class PollingResultData(val clientSecret: String?, val outcome: Int, val cancelable: Boolean = true) { fun toBundle() = android.os.Bundle() }
