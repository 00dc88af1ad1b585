// Stand-in for a Stripe analytics event base (obfuscated name), only the members this project calls.
package ip

abstract class a_2 {
    abstract val eventName: String
    abstract fun y(): Map<String, Any?>
    companion object { @JvmStatic fun g(modifier: a1.m_2, alpha: Float): a1.m_2 = modifier; @JvmStatic fun k(p: Any?): android.os.Bundle = android.os.Bundle() }
}
