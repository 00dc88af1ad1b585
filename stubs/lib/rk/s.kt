// Stand-in for a Stripe result type (obfuscated name; sealed: p_2 canceled, q_2 completed, r_2 failed), only the members this project calls.
package rk
sealed class s
