/*
 * Handles two callbacks for a NavigationView: menu item selection and window insets. On selection,
 * the controller held by the view's M field navigates to the item's id with default animations and
 * pop-up options. When the resulting destination matches the item, the enclosing drawer is closed
 * or an enclosing bottom sheet is hidden. On insets, the view stores them in its rect, applies
 * them as padding to presenter.a, and passes them on to presenter.t.
 */
package navigation

import app.navigation.a_2
import app.navigation.i0_2
import app.navigation.l0_2
import android.graphics.Rect
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import gr.zallatro.trainingpro.R
import app.support.h2_2
import app.support.z0_2

class NavigationItemListener(
    @JvmField val navigationView: NavigationView
) : o3.w_2, o.j {

    /**
     * Returns false without navigating when navigationView.M is null. Otherwise it returns whether
     * navigation ended on a destination matching the item id.
     */
    override fun i(menu: o.l_2, item: MenuItem): Boolean {
        val eventDispatcher = navigationView.M
        if (eventDispatcher != null) {
            val holder = eventDispatcher as a8.i_2
            val navController = holder.t as i0_2
            val navigationViewCast: View = holder.F as NavigationView
            // Precondition: the controller has a current destination with a non-null parent, or
            // these two calls throw NullPointerException.
            val currentDestination = navController.g()!!
            val parentGraph = currentDestination.t!!
            val itemId = item.itemId

            // Activity destinations take view animations, all others take animators
            val enterAnim: Int
            val exitAnim: Int
            val popEnterAnim: Int
            val popExitAnim: Int
            if (parentGraph.t(itemId, true) is a_2) {
                enterAnim = R.anim.nav_default_enter_anim
                exitAnim = R.anim.nav_default_exit_anim
                popEnterAnim = R.anim.nav_default_pop_enter_anim
                popExitAnim = R.anim.nav_default_pop_exit_anim
            } else {
                enterAnim = R.animator.nav_default_enter_anim
                exitAnim = R.animator.nav_default_exit_anim
                popEnterAnim = R.animator.nav_default_pop_enter_anim
                popExitAnim = R.animator.nav_default_pop_exit_anim
            }

            // Unless the item is in the secondary category, pop up to the graph's start
            // destination and save its state
            val popUpToId: Int
            val saveState: Boolean
            // Any bit of Menu.CATEGORY_SECONDARY (0x00030000) counts. Order 1 gives 0 and pops,
            // while 0x00030001 or 0x00010000 keeps bits and skips the pop.
            if ((item.order and Menu.CATEGORY_SECONDARY) == 0) {
                popUpToId = xq.d_2.z(navController.i()).K
                saveState = true
            } else {
                popUpToId = -1
                saveState = false
            }
            val navOptions = l0_2(
                true, true, popUpToId, false, saveState,
                enterAnim, exitAnim, popEnterAnim, popExitAnim
            )

            // An IllegalArgumentException from navigation is logged and turned into false, so the
            // click does not propagate it.
            val isSelectedDestination = try {
                navController.m(item.itemId, null, navOptions)
                val currentDestinationAfterNavigation = navController.g()
                // Success requires the destination reached afterwards to match the item id by
                // xq.d_2.K, not merely that m returned.
                currentDestinationAfterNavigation != null &&
                    xq.d_2.K(currentDestinationAfterNavigation, item.itemId)
            } catch (e: IllegalArgumentException) {
                Log.i(
                    "NavigationUI",
                    "Ignoring onNavDestinationSelected for MenuItem ${td.b_2.v(navController.a, item.itemId)} " +
                        "as it cannot be found from the current destination ${navController.g()}", e
                )
                false
            }

            // Only a successful selection closes the container, so a failed one leaves the drawer
            // or sheet open.
            if (isSelectedDestination) {
                val parent = navigationViewCast.parent
                if (parent is x3.d_2) {
                    (parent as DrawerLayout).d()
                } else {
                    // Check if the NavigationView is nested in a bottom sheet
                    val behavior = xq.d_2.y(navigationViewCast)
                    // A null behavior means no bottom sheet was found, and the safe call then
                    // changes nothing.
                    behavior?.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
            return isSelectedDestination
        }
        return false
    }

    override fun s(menu: o.l_2) {}

    override fun l(view: View, insets: h2_2): h2_2 {
        // The rect is created on the first inset dispatch and reused for later ones.
        if (navigationView.t == null) {
            navigationView.t = Rect()
        }
        // Rect.set takes left, top, right and bottom, so b, d, c and a are read as those sides in
        // that order.
        navigationView.t.set(insets.b(), insets.d(), insets.c(), insets.a())

        // Pass the insets on to the menu presenter's views
        val presenter = navigationView.L
        val top = insets.d()
        // Top padding is recomputed only when the top value changes. For example, top going from 0
        // to 24 sets padding 24, unless presenter.t has children or a0 is false, which gives 0.
        if (presenter.c0 != top) {
            presenter.c0 = top
            val paddingTop = if (presenter.t.childCount > 0 || !presenter.a0) 0 else presenter.c0
            presenter.a.setPadding(0, paddingTop, 0, presenter.a.paddingBottom)
        }
        // The bottom inset always replaces the bottom padding, while the top padding set above is
        // kept.
        presenter.a.setPadding(0, presenter.a.paddingTop, 0, insets.a())
        z0_2.c(presenter.t, insets)

        val impl = insets.a
        // onDraw is skipped when impl.k() equals e3.c_2.e or a_3 is null.
        navigationView.setWillNotDraw(impl.k() == e3.c_2.e || navigationView.a_3 == null)
        // Requests a redraw on the next animation frame so the new draw flag and rect take effect.
        navigationView.postInvalidateOnAnimation()
        return impl.c()
    }
}
