// Stand-in for a Stripe result type (obfuscated name; canceled), only the members this project calls.
package rk
class p_2 : s()
