/*
 * Wraps two no-argument actions on a BackStackOwner. With caseId 0 it captures the owner's
 * backstack and lastCommittedIndex in a BackStackSnapshot, and with any other caseId it pops the
 * back stack and returns Unit.
 */
package app.navigation

import functions.Function0
import kotlin.jvm.internal.Lambda

/** Two no-argument actions on a [BackStackOwner]; [caseId] selects which one runs. */
public class DeferredAction(
    @JvmField val `first`: BackStackOwner,
    @JvmField val `caseId`: Int
) :
    Lambda<Any?>(0),
    Function0<Any?> {
  override fun invoke(): Any {
    when {
      caseId == 0 -> {
        `first`.javaClass
        return BackStackSnapshot(
          `first`.backstack,
          `first`.lastCommittedIndex,
        )
      }
      else -> {
        `first`.popBackStack()
      }
    }
    return Unit
  }
}
