/*
 * Both branches give the same result, true when the Bundle lacks the string key, because
 * containsKey xor true equals its negation. A non-String argument throws ClassCastException.
 */
package app.navigation

import android.os.Bundle
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/** True when the given key is absent from [first]. */
public class MissingArgPredicate(
    @JvmField val `caseId`: Int,
    @JvmField val `first`: Bundle
) :
    Lambda<Any?>(1),
    Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any {
    when {
      caseId == 0 -> {
        val arg = p1 as String
        return !(`first`.containsKey(arg))
      }
      else -> {
        val name = p1 as String
        return (`first`.containsKey(name) xor true)
      }
    }
  }
}
