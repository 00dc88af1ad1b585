// Stand-in for Stripe UI theme colors accessor (renamed library internal), only the members this project calls.
package theme
object ThemeColors { class Colors(val textColor: Long = 0L); fun colors(composer: p0.w_2) = Colors() }
