// Stand-in for a Stripe result type (obfuscated name; failed), only the members this project calls.
package rk
class r_2(val a: Throwable) : s()
