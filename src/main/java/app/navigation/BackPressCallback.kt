/*
 * Handles a system back press in one of five ways chosen by caseId, casting owner to the type that
 * case needs, so a mismatched owner fails with ClassCastException on the first press. Cases 0, 1
 * and 3 hand the press to the owner in one call, while case 2 and the fallback case run several
 * steps on an activity.
 */
package app.navigation

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.h1_2
import challenge.BackPressedAction
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import gr.zallatro.rtpulse.MainActivity
import base.HostActivity

/** Back-press handling for several owners; [caseId] selects which one runs. */
public class BackPressCallback private constructor(
    @JvmField val owner: Any,
    @JvmField val caseId: Int,
    enabled: Boolean,
) : OnBackPressedCallback(
    enabled,
) {
  /**
   * Starts enabled, so it intercepts back presses as soon as it is registered.
   */
  public constructor(`first`: HostActivity, caseId: Int) : this(`first`, caseId, true)

  public constructor(`first`: Any, caseId: Int) : this(`first`, caseId, false)

  /**
   * The caseId is fixed at 1 and the lambda receives this callback, so the lambda can disable or
   * remove it.
   */
  public constructor(
      `first`: (OnBackPressedCallback) -> Unit,
      enabled: Boolean
  ) : this(`first`, 1, enabled)

  override fun handleOnBackPressed() {
    when {
      caseId == 0 -> {
        (owner as BackStackOwner).popBackStack()
      }
      caseId == 1 -> {
        (owner as (OnBackPressedCallback) -> Unit).invoke(this)
      }
      caseId == 2 -> {
        val activity = owner as h1_2
        activity.x(true)
        if (activity.h.a) {
            activity.O()
        } else {
            activity.g.c()
        }
      }
      caseId == 3 -> {
        (owner as ChallengeActivity).j().submit(BackPressedAction.INSTANCE)
      }
      else -> {
        // Any caseId other than 0 to 3, for example 4, reaches here, so such a callback needs a
        // MainActivity owner.
        val activity = owner as MainActivity
        val dispatcher = activity.drawer
        // The drawer is closed and the keyboard hidden before any navigation.
        dispatcher.closeDrawers()
        val loader = activity.notifier
        loader.javaClass
        loader.dismiss(activity)
        when {
          activity.navController.previousBackStackEntry != null -> {
            val backStackEntry = activity.navController.previousBackStackEntry
            val resId = backStackEntry!!.destination.id
            val contextWrapper = activity.resources
            val screenName = contextWrapper.getResourceEntryName(resId)
            // The previous screen is selected in the drawer before navigateUp. With no previous entry, the
            // activity finishes instead.
            activity.menuSelection.selectItem(screenName)
            activity.navController.navigateUp()
          }
          else -> {
            activity.finish()
          }
        }
      }
    }
  }
}
