// Stand-in for a Stripe analytics event base (obfuscated name), only the members this project calls.
package ip

abstract class a_2 {
    abstract val eventName: String
    abstract fun y(): Map<String, Any?>
}
