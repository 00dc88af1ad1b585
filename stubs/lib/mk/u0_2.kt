// Stand-in for a Stripe API repository (obfuscated name; the Stripe SDK is not on the class path), only the members this project calls: every call fails.
package mk
class u0_2 {
    fun l(params: Any?, options: Any?): Result<Any?> = Result.failure(UnsupportedOperationException())
    fun m(id: Any?, body: Any?, options: Any?): Result<jk.z1_2> = Result.failure(UnsupportedOperationException())
    fun o(id: Any?, body: Any?, options: Any?): Result<jk.z1_2> = Result.failure(UnsupportedOperationException())
}
