/*
 * Bundles many unrelated zero-argument callbacks into one class: each instance holds a receiver
 * and an integer tag, and invoke switches on the tag, casts the receiver to the type that branch
 * expects and runs that branch's work. The branches range from resuming pending requests and
 * reconciling focus state to building a NavController, checking a preferences file name and
 * loading a stored payment configuration. A receiver of the wrong type for its tag fails with
 * ClassCastException at the cast. Branches that only cause side effects return Unit, the rest
 * return the value they build or read, and any tag outside 0 to 28 falls to the final branch.
 */
package app.compose.lambda

import app.compose.lambda.c1_2
import app.compose.lambda.c_2
import app.compose.lambda.i_2
import app.compose.lambda.j
import app.compose.lambda.u0_2
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.internal.ads.vp_2
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.stripe.android.view.CardNumberEditText
import gr.zallatro.trainingpro.R
import java.io.File
import kotlin.jvm.internal.Lambda
import app.payment.ui.d5_2
import zk.v4_2

/**
 * The tag is fixed at construction and picks one branch on each call. The receiver is only checked
 * when invoke casts it. Because the class also implements gp.a_2, an instance can be passed
 * wherever that type is expected.
 */
class TaggedFunction0(val receiver: Any?, val tag: Int) : Lambda<Any?>(0), gp.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (tag) {
            0 -> {
                // Pending requests live in r.f.a, which is used as a stack: the newest sits at
                // index F - 1, so requests are checked from the end.
                val r = receiver as j
                val requests = r.f
                // Resume every pending request whose rectangle is already in view
                while ((requests.a as q0.g_2).l()) {
                    val vector = requests.a as q0.g_2
                    if (vector.k()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    // This only peeks, without removing anything, and asks the request's a_3 for
                    // its rectangle as it is now. A null rectangle is treated like one that
                    // passes, so that request is resumed as well.
                    val rect = (vector.a[vector.F - 1] as c_2).a_3.invoke() as e1.d_2?
                    if (rect != null && !e1.c_2.b(r.q(rect, r.k), e1.c_2.b)) {
                        // Stops at the first request that fails the check against r.k. That
                        // request and all older ones stay pending until a later call.
                        break
                    }
                    (vector.o(vector.F - 1) as c_2).b.resumeWith(Result.success(Unit))
                }
                // After the queue is drained, the j flag is cleared only when the rectangle from
                // r.n() passes the same check. A null result from r.n() leaves the flag set.
                if (r.j) {
                    val targetRect = r.n()
                    if (targetRect != null && e1.c_2.b(r.q(targetRect, r.k), e1.c_2.b)) {
                        r.j = false
                    }
                }
                // Recomputed on every call, whatever happened to the queue above.
                r.m.d = j.m(r)
                Unit
            }

            // Returns what X yields; a null result passes through as null.
            1 -> (receiver as u0_2).X.invoke() as Boolean?

            2 -> {
                val r = receiver as al.h1_2
                val content = al.r_2.a
                val c = r.t.b
                // The callback in r.t.b is optional. When it is null nothing is sent, and Unit is
                // still returned.
                if (c != null)
                    c.invoke(content)
                Unit
            }

            3 -> (receiver as androidx.fragment.app.Fragment)
                .defaultViewModelCreationExtras

            // Only clears b on the receiver.
            4 -> {
                (receiver as androidx.lifecycle.k_2).b = null
                Unit
            }

            // Builds a vp_2 around the receiver with a fresh p1_2, asks it for an s1_2 under the
            // fixed key string and casts the result back.
            5 -> vp_2(
                receiver as androidx.lifecycle.f2_2,
                androidx.lifecycle.p1_2()
            ).m(
                androidx.lifecycle.s1_2::class.java,
                "androidx.lifecycle.internal.SavedStateHandlesVM"
            ) as androidx.lifecycle.s1_2

            6 -> {
                // The receiver produces the file, and the name check runs on each call. The value
                // pp.l_2.a1 derives from the name must equal preferences_pb, otherwise check
                // throws IllegalStateException and the file is not returned.
                val file = (receiver as a4.b_2).invoke() as File
                val extension = pp.l_2.a1(file.name, "")
                check(extension == "preferences_pb") {
                    "File extension for file: $file does not match required extension for" +
                            " Preferences file: preferences_pb"
                }
                file
            }

            7 -> {
                val serializer = receiver as bq.d_2
                // Builds a descriptor named kotlinx.serialization.Polymorphic with an empty array
                // of type parameters and an i_2 made from the serializer. The result is then
                // wrapped together with serializer.a.
                val descriptor = zg.f_2.n(
                    "kotlinx.serialization.Polymorphic",
                    dq.c_2.Q,
                    arrayOf<dq.g_2>(),
                    i_2(serializer, 10)
                )
                dq.b_2(descriptor, serializer.a)
            }

            8 -> {
                val b = receiver as c2.b_2
                // Reads the locale from J's textLocale and pairs it with d.h() in a new e2.a_2.
                val textLocale = (b.c as k2.c_2).J.textLocale
                e2.a_2(textLocale, (b.d as d2.u_2).h())
            }

            9 -> {
                // Three sets on r drive this branch: H holds the properties nodes, G the event
                // nodes and F the targets to refresh. Each set is cleared once its pass is done.
                val r = receiver as mq.d_2
                val propertiesNodes = r.H as LinkedHashSet<d1.n_2>
                val targets = r.F as LinkedHashSet<d1.w_2>
                // Collect the focus targets reachable from every invalidated properties node
                for (properties in propertiesNodes) {
                    val propertiesNode = properties as a1.l_2
                    // Nodes whose P is false are skipped. For an attached node, the node itself is
                    // searched for d1.w_2 instances first, and then everything reachable from it.
                    if (propertiesNode.a_3.P) {
                        var current: a1.l_2? = propertiesNode.a_3
                        var stack: q0.g_2? = null
                        while (current != null) {
                            if (current is d1.w_2) {
                                targets.add(current)
                            } else if ((current.F and 0x400) != 0 && current is u1.n_2) {
                                var delegate = current.R
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.F and 0x400) != 0) {
                                        // With exactly one matching delegate, the walk moves
                                        // straight into it and no stack is allocated. From the
                                        // second match on, the first match being held and each
                                        // later match are pushed instead. Example: if delegates A
                                        // and B both match, current becomes A, then A and B are
                                        // pushed and current is set to null.
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = q0.g_2()
                                                stack.a = arrayOfNulls<a1.l_2>(16)
                                                stack.F = 0
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.I
                                }
                                // A single match re-runs the loop on that delegate. Zero matches,
                                // or several, fall through to take the next node from the stack
                                // through u1.g_2.f, and the walk ends once that gives null.
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = u1.g_2.f(stack)
                        }
                        val self = propertiesNode.a_3
                        // The search below needs an attached starting node, so it throws rather
                        // than walk a detached one.
                        if (!self.P) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        val branches = q0.g_2()
                        branches.a = arrayOfNulls<a1.l_2>(16)
                        branches.F = 0
                        val child = self.I
                        if (child == null) {
                            u1.g_2.b(branches, self)
                        } else {
                            branches.b(child)
                        }
                        while (branches.l()) {
                            val head = branches.o(branches.F - 1) as a1.l_2
                            // When head.G lacks the 0x400 bit, head itself is not searched;
                            // u1.g_2.b is handed head so it can push further nodes.
                            if ((head.G and 0x400) == 0) {
                                u1.g_2.b(branches, head)
                                continue
                            }
                            var branch: a1.l_2? = head
                            while (branch != null) {
                                if ((branch.F and 0x400) != 0) {
                                    var nested: q0.g_2? = null
                                    while (branch != null) {
                                        if (branch is d1.w_2) {
                                            targets.add(branch)
                                        } else if ((branch.F and 0x400) != 0 && branch is u1.n_2) {
                                            var delegate = branch.R
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.F and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        branch = delegate
                                                    } else {
                                                        if (nested == null) {
                                                            nested = q0.g_2()
                                                            nested.a = arrayOfNulls<a1.l_2>(16)
                                                            nested.F = 0
                                                        }
                                                        if (branch != null) {
                                                            nested.b(branch)
                                                            branch = null
                                                        }
                                                        nested.b(delegate)
                                                    }
                                                }
                                                delegate = delegate.I
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        branch = u1.g_2.f(nested)
                                    }
                                    break
                                }
                                branch = branch.I
                            }
                        }
                    }
                }
                propertiesNodes.clear()
                // Collects the targets found from event nodes that are already queued in F. The
                // final pass refreshes these even when their state did not change.
                val changedTargets = LinkedHashSet<d1.w_2>()
                val events = r.G as LinkedHashSet<d1.d_2>
                // Recompute the focus state of every invalidated event node
                for (event in events) {
                    val eventNode = event as a1.l_2
                    // A detached event node is set to Inactive at once, with no search.
                    if (!eventNode.a_3.P) {
                        event.r(d1.u_2.Inactive)
                    } else {
                        var focusTarget: d1.w_2? = null
                        var stack: q0.g_2? = null
                        // requiresUpdate drops to false once any target found is already queued in
                        // F, which leaves this event's state to the target pass.
                        // hasMultipleTargets turns true when a second target is met.
                        var requiresUpdate = true
                        var hasMultipleTargets = false
                        var current: a1.l_2? = eventNode.a_3
                        while (current != null) {
                            if (current is d1.w_2) {
                                if (focusTarget != null) {
                                    hasMultipleTargets = true
                                }
                                if (targets.contains(current)) {
                                    changedTargets.add(current)
                                    requiresUpdate = false
                                }
                                focusTarget = current
                                // Unlike the properties pass, the walk goes on after a target is
                                // found. Every reachable target is therefore counted, and
                                // focusTarget ends as the last one visited.
                                current = u1.g_2.f(stack)
                            } else if ((current.F and 0x400) != 0 && current is u1.n_2) {
                                var delegate = current.R
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.F and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = q0.g_2()
                                                stack.a = arrayOfNulls<a1.l_2>(16)
                                                stack.F = 0
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.I
                                }
                                // Same delegate rule as above: one match is examined next, while
                                // zero matches or several take the next node from the stack.
                                if (count != 1) {
                                    current = u1.g_2.f(stack)
                                }
                            } else {
                                current = u1.g_2.f(stack)
                            }
                        }
                        val self = eventNode.a_3
                        if (!self.P) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        val branches = q0.g_2()
                        branches.a = arrayOfNulls<a1.l_2>(16)
                        branches.F = 0
                        val child = self.I
                        if (child == null) {
                            u1.g_2.b(branches, self)
                        } else {
                            branches.b(child)
                        }
                        while (branches.l()) {
                            val head = branches.o(branches.F - 1) as a1.l_2
                            if ((head.G and 0x400) == 0) {
                                u1.g_2.b(branches, head)
                                continue
                            }
                            var branch: a1.l_2? = head
                            while (branch != null) {
                                if ((branch.F and 0x400) != 0) {
                                    var nested: q0.g_2? = null
                                    while (branch != null) {
                                        if (branch is d1.w_2) {
                                            if (focusTarget != null) {
                                                hasMultipleTargets = true
                                            }
                                            if (targets.contains(branch)) {
                                                changedTargets.add(branch)
                                                requiresUpdate = false
                                            }
                                            focusTarget = branch
                                        } else if ((branch.F and 0x400) != 0 && branch is u1.n_2) {
                                            var delegate = branch.R
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.F and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        branch = delegate
                                                    } else {
                                                        if (nested == null) {
                                                            nested = q0.g_2()
                                                            nested.a = arrayOfNulls<a1.l_2>(16)
                                                            nested.F = 0
                                                        }
                                                        if (branch != null) {
                                                            nested.b(branch)
                                                            branch = null
                                                        }
                                                        nested.b(delegate)
                                                    }
                                                }
                                                delegate = delegate.I
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        branch = u1.g_2.f(nested)
                                    }
                                    break
                                }
                                branch = branch.I
                            }
                        }
                        // The state is chosen as follows. Several targets defer to
                        // zg.f_2.F(event). A single target lends its S, or Inactive when S is
                        // null. No target gives Inactive. Example: one target whose S is null
                        // yields Inactive.
                        if (requiresUpdate) {
                            val state = if (hasMultipleTargets) {
                                zg.f_2.F(event)
                            } else if (focusTarget != null) {
                                focusTarget.S ?: d1.u_2.Inactive
                            } else {
                                d1.u_2.Inactive
                            }
                            event.r(state)
                        }
                    }
                }
                events.clear()
                // Detached targets are skipped. For an attached target, q0 runs and S is compared
                // before and after. zg.f_2.Q runs only when S changed or when an event node found
                // this target above.
                for (target in targets) {
                    if (target.P) {
                        val previousState = target.S
                        target.q0()
                        if (previousState == target.S && !changedTargets.contains(target)) {
                            continue
                        }
                        zg.f_2.Q(target)
                    }
                }
                targets.clear()
                changedTargets.clear()
                // Each set was cleared after its pass, so anything still present here was added by
                // calls made during the later passes, and that is raised as an error.
                if (propertiesNodes.isNotEmpty()) {
                    throw IllegalStateException("Unprocessed FocusProperties nodes")
                }
                if (events.isNotEmpty()) {
                    throw IllegalStateException("Unprocessed FocusEvent nodes")
                }
                if (targets.isNotEmpty()) {
                    throw IllegalStateException("Unprocessed FocusTarget nodes")
                }
                Unit
            }

            10 -> {
                (receiver as d1.w_2).p0()
                Unit
            }

            11 -> d2.f_2((receiver as d2.u_2).d)

            12 -> {
                val fragment = receiver as NavHostFragment
                // The controller needs the fragment's context, so this branch must run after the
                // fragment is attached. Before that, checkNotNull throws IllegalStateException
                // with the message shown.
                val navController = a7.i0_2(
                    checkNotNull(fragment.context) {
                        "NavController cannot be created before the fragment is attached"
                    }
                )
                // Binds the controller to the fragment and to its ViewModelStore before any
                // objects are added to v or any saved state is restored.
                navController.y(fragment)
                navController.z(fragment.viewModelStore)

                // Two d7 objects are added to navController.v. Only the second one is given the
                // container id computed below.
                navController.v.a(
                    d7.d_2(fragment.requireContext(), fragment.childFragmentManager)
                )
                // An id of 0 or View.NO_ID (-1) is replaced with the fixed
                // nav_host_fragment_container id. Example: a fragment added without an id has id
                // 0, so it gets the fallback.
                val containerId = fragment.id.let { id ->
                    if (id != 0 && id != View.NO_ID) id
                    else R.id.nav_host_fragment_container
                }
                navController.v.a(
                    d7.f_2(fragment.requireContext(), fragment.childFragmentManager, containerId)
                )
                // Restored controller state is consumed before its provider is registered. The
                // saved bundle is therefore read once, and later saves go through the provider
                // built around navController.
                fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                    ?.let { navController.u(it) }
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    androidx.activity.e_2(navController, 2)
                )

                // A graph id found in restored state overwrites fragment.F before the graph is
                // chosen below.
                fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                    ?.let { savedInstanceState ->
                        fragment.F = savedInstanceState.getInt("android-support-nav:fragment:graphId")
                    }
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId",
                    androidx.activity.e_2(fragment, 3)
                )
                // A nonzero F, possibly just restored, sets the graph with no start arguments.
                // Otherwise the graph id and start-destination bundle come from the arguments.
                // With neither, no graph is set. Example: F is 0 and there are no arguments, so
                // startGraphId is 0 and x is never called.
                val graphId = fragment.F
                if (graphId != 0) {
                    navController.x((navController.C.value as a7.j0_2).b(graphId), null)
                } else {
                    val args = fragment.arguments
                    val startGraphId = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (startGraphId != 0) {
                        navController.x((navController.C.value as a7.j0_2).b(startGraphId), startDestArgs)
                    }
                }
                navController
            }

            13 -> (receiver as up.e1_2).value

            14 -> {
                val descriptor = receiver as dq.h_2
                fq.p0_2.e(descriptor, descriptor.k)
            }

            15 -> {
                val unit = receiver as d0.e_2
                // Adds f() to g() divided by 100000. Example: f() of 2 and g() of 50000 give 2.5.
                unit.a.f() + (unit.a.g() / 100000f)
            }

            16 -> e0.n0(receiver as x0.i_2, uo.u_2.a)

            // Reads a from the ri.y_2 instance that the so.a_2 provider supplies.
            17 -> ((receiver as so.a_2<*>).get() as ri.y_2).a

            18 -> ((receiver as u8.f_2).a as v4_2).F

            19 -> {
                val activity = receiver as androidx.fragment.app.FragmentActivity
                // Builds a vp_2 from the activity and an al.e1_2 made over its application, then
                // fetches an fn.a2_2 by class.
                vp_2(activity, al.e1_2(activity.application, 3)).l(fn.a2_2::class.java) as fn.a2_2
            }

            20 -> (receiver as CardNumberEditText).p0

            21 -> {
                val context = (receiver as al.e1_2).b as Context
                // The configuration is cached in the static ri.y_2.F. Preferences are read only
                // when the cache is empty, and the loaded value is stored there so later calls
                // skip the read.
                var configuration = ri.y_2.F
                if (configuration == null) {
                    val preferences = ri.x_2(context).a
                    var loaded: ri.y_2? = null
                    val publishableKey = preferences.getString("key_publishable_key", null)
                    // Without a stored publishable key nothing is loaded and the call throws. The
                    // account id may still be null.
                    if (publishableKey != null) {
                        loaded = ri.y_2(publishableKey, preferences.getString("key_account_id", null))
                    }
                    if (loaded == null) {
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    ri.y_2.F = loaded
                    configuration = loaded
                }
                configuration.a
            }

            22 -> {
                (receiver as fn.n2_2).g = true
                Unit
            }

            23 -> {
                // A Referer header is added only when the receiver's Q is not null. The built
                // headers are then passed to uo.z_2.v together with defaults.s(null).
                val headers = vo.d_2()
                val referer = (receiver as fn.m2_2).a.Q
                if (referer != null) {
                    headers.put("Referer", referer)
                }
                val builtHeaders = headers.b()
                val defaults = com.solretix.a.i0_2(18)
                uo.z_2.v(defaults.s(null), builtHeaders)
            }

            // Returns the receiver itself, cast to gj.f_2.
            24 -> receiver as gj.f_2

            25 -> {
                (receiver as hl.i_2).a.a(tl.x_2.F)
                Unit
            }

            26 -> {
                (receiver as hl.n_2).a.b(d5_2.a)
                Unit
            }

            27 -> {
                // Inflates the layout with no parent view and without attaching it.
                val root = (receiver as hm.w_2).layoutInflater
                    .inflate(R.layout.stripe_challenge_submit_dialog, null, false)
                // The progress view is searched for anywhere under root. If it is absent, a
                // NullPointerException names the missing id by its resource name.
                val progressBar = app.util2.ViewFinder.findViewByIdRecursive(R.id.progress_bar, root)
                    as CircularProgressIndicator?
                if (progressBar == null) {
                    val missingId = root.resources.getResourceName(R.id.progress_bar)
                    throw NullPointerException("Missing required view with ID: $missingId")
                }
                // The root is cast to FrameLayout, so the layout's top view must be one.
                xl.b_2(root as FrameLayout, progressBar)
            }

            28 -> (receiver as i0.b2_2).c()

            else -> i0.y1_2(receiver as c1_2, 0.0f)
        }
    }
}
