/*
 * Runs one of sixteen blocks chosen by kind, each casting the captured state and up to three call
 * arguments to the types that block expects and returning its own value or Unit. Several blocks
 * share one pattern on a p0.w_2 argument: e0 with a key opens a group and H() reads a stored
 * value. When that value equals the p0.k_2.a sentinel or an f(...) call reports true, the value is
 * recomputed and q0 stores it, and t(false) closes the group. Kind 1 builds a packed size and
 * hands its z1_2 to a new kind-0 instance, which reads that size when invoked later.
 */
package paymentsheet.ui

import gr.zallatro.trainingpro.R

import paymentsheet.ui.k1_2
import paymentsheet.ui.z1_2

import jk.f5_2
import jk.w3_2

import p0.r2_2

import app.payment.ui.o2_2

import um.t2_2
import um.u2_2
import um.v2_2
import um.w2_2
import um.x2_2

import zk.g3_2
import zk.h3_2
import zk.p5_2

/**
 * Three-argument lambda holder: [kind] selects the block to run and [state] is the value it captured.
 */
class ComposeBlockLambda(
    val state: Any?,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * A wrong argument type fails with ClassCastException at its cast; the suppression covers the
     * generic casts to List, Array and function types, whose element types are not checked at run
     * time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Stored values are compared with this sentinel by identity to tell an empty slot from a
        // filled one.
        val empty = p0.k_2.a
        val modifierCompanion = a1.j.b
        // Any kind other than 0 to 14, negative values included, runs the last block.
        return when (kind) {
            0 -> {
                run {
                    // Kind 0 reads z1_2.f when this block runs, not when the lambda was created,
                    // so later in-place updates by kind 1 to the same z1_2 are seen.
                    val contentAlpha = p1 as s1.h0_2
                    val radius = p2 as s1.d0_2
                    val size = (p3 as o2.a_2).a
                    androidx.compose.foundation.layout.d_2.b(modifierCompanion, 0.0f, 3)
                    // Example: f = 0x0000006400000032 gives 100 from the high half, passed with j
                    // and h of size, and 50 from the low half, passed with i and g.
                    val minSize = (state as z1_2).f
                    // Width sits in the high 32 bits of the packed size, height in the low 32 bits.
                    val anchorPosition =
                        radius.a(
                            o2.a_2.a(
                                size,
                                android.support.v4.media.session.b_2.x(
                                    (minSize shr 32).toInt(),
                                    o2.a_2.j(size),
                                    o2.a_2.h(size),
                                ),
                                0,
                                android.support.v4.media.session.b_2.x(
                                    (minSize and 0xffffffffL).toInt(),
                                    o2.a_2.i(size),
                                    o2.a_2.g(size),
                                ),
                                0,
                                10,
                            ),
                        )
                    // The block's value is whatever contentAlpha.C returns for the a and t of
                    // anchorPosition, an empty map and a c0.i_2 built from anchorPosition.
                    contentAlpha.C(anchorPosition.a, anchorPosition.t, emptyMap(), c0.i_2(anchorPosition, 7))
                }
            }
            // Kind 1 opens four groups on p2 and closes each with t(false); the outer group is
            // closed only after the result is built, so it spans the whole block.
            1 -> {
                run {
                    val childConstraints = p2 as p0.w_2
                    childConstraints.e0(1582736677)
                    val density = childConstraints.l(v1.w0_2.e) as o2.b_2
                    val fontFamilyResolver = childConstraints.l(v1.w0_2.h) as h2.n_2
                    val layoutDirection = childConstraints.l(v1.w0_2.k) as o2.j
                    childConstraints.e0(511388516)
                    val textLayoutInput = state as c2.f0_2
                    // The non-short-circuit or makes both f calls run every time, so each input is
                    // checked even when the first already reports a change.
                    val styleChanged =
                        childConstraints.f(textLayoutInput) or childConstraints.f(layoutDirection)
                    var resolvedValue = childConstraints.H()
                    // Recomputed through xq.m_2.n0 when either input changed or nothing is stored
                    // yet; otherwise the stored value is reused.
                    if (styleChanged || resolvedValue === empty) {
                        resolvedValue = xq.m_2.n0(textLayoutInput, layoutDirection)
                        childConstraints.q0(resolvedValue)
                    }
                    childConstraints.t(false)
                    val resolvedStyle = resolvedValue as c2.f0_2
                    childConstraints.e0(511388516)
                    val resolverChanged =
                        childConstraints.f(fontFamilyResolver) or childConstraints.f(resolvedStyle)
                    var typefaceValue = childConstraints.H()
                    // Missing span fields fall back to h2.z_2.I for weight, 0 for style and 1 for
                    // synthesis before the resolver call.
                    if (resolverChanged || typefaceValue === empty) {
                        val spanStyle = resolvedStyle.a
                        val fontFamily = spanStyle.f
                        val fontWeight = spanStyle.c ?: h2.z_2.I
                        val fontStyle = spanStyle.d?.a ?: 0
                        val fontSynthesis = spanStyle.e?.a ?: 1
                        typefaceValue = (fontFamilyResolver as h2.p_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                        childConstraints.q0(typefaceValue)
                    }
                    childConstraints.t(false)
                    val typefaceState = typefaceValue as r2_2
                    childConstraints.e0(-492369756)
                    var sizeValue = childConstraints.H()
                    // This slot has no change check, so the z1_2 is created once and then kept;
                    // later changes are handled by the comparison below, which mutates the same
                    // object in place.
                    if (sizeValue === empty) {
                        val typeface = typefaceState.value
                        val created = z1_2()
                        sizeValue = created
                        created.a = layoutDirection
                        created.b = density
                        created.c = fontFamilyResolver
                        created.d = textLayoutInput
                        created.e = typeface
                        created.f = k1_2.a(textLayoutInput, density, fontFamilyResolver, k1_2.a, 1)
                        childConstraints.q0(sizeValue)
                    }
                    childConstraints.t(false)
                    val minSize = sizeValue as z1_2
                    val typeface = typefaceState.value
                    // Recompute the minimum size only when one of its inputs changed.
                    if (layoutDirection !== minSize.a || density != minSize.b || fontFamilyResolver != minSize.c ||
                        resolvedStyle != minSize.d || typeface != minSize.e
                    ) {
                        minSize.a = layoutDirection
                        minSize.b = density
                        minSize.c = fontFamilyResolver
                        minSize.d = resolvedStyle
                        minSize.e = typeface
                        minSize.f = k1_2.a(resolvedStyle, density, fontFamilyResolver, k1_2.a, 1)
                    }
                    // A new kind-0 instance is created on each call but captures the same z1_2, so
                    // it sees the current f.
                    val result = androidx.compose.ui.layout.a_2.b(modifierCompanion, ComposeBlockLambda(minSize, 0))
                    childConstraints.t(false)
                    result
                }
            }
            // Kind 2 stores a value built from o2.i_2(0L) once and keeps it; the k0.d0_2 value is
            // rebuilt only when f reports a change for that stored value or for visibilityScope.
            2 -> {
                run {
                    val stable = p1 as a1.m_2
                    val composer = p2 as p0.w_2
                    composer.e0(1980580247)
                    val visibilityScope = composer.l(v1.w0_2.e) as o2.b_2
                    composer.e0(-492369756)
                    var sizeValue = composer.H()
                    if (sizeValue === empty) {
                        sizeValue = p0.x_2.L(o2.i_2(0L), p0.y0_2.H)
                        composer.q0(sizeValue)
                    }
                    composer.t(false)
                    val enterExpressionProvider = sizeValue as p0.b1_2<*>
                    val manager = state as k0.y_2
                    // Combines the captured manager with the stored value; it is built anew on
                    // every call, unlike the cached values around it.
                    val sourceCenter = a4.b_2(23, manager, enterExpressionProvider)
                    composer.e0(511388516)
                    val changed = composer.f(enterExpressionProvider) or composer.f(visibilityScope)
                    var magnifierValue = composer.H()
                    if (changed || magnifierValue === empty) {
                        magnifierValue = k0.d0_2(visibilityScope, enterExpressionProvider, 1)
                        composer.q0(magnifierValue)
                    }
                    composer.t(false)
                    val platformMagnifier = magnifierValue as Function1<*, *>
                    k0.r_2.a
                    val magnifier = al.x0_2(3, sourceCenter, platformMagnifier)
                    // The block's value is the result of jq.h_2.v on p1, v1.o_2.S and the
                    // magnifier, and the outer group is closed only after it.
                    val result = jq.h_2.v(stable, v1.o_2.S, magnifier)
                    composer.t(false)
                    result
                }
            }
            // Kind 3 builds one of three results: a u2_2 choice list when M is true and the p1
            // string is non-empty, a single w2_2 from the stored account when there is one, and
            // otherwise a v2_2 of icons for the brands derived from p1.
            3 -> {
                run {
                    val cardBrandChoiceUi = p1 as String
                    val availableBrands = p2 as List<jk.l_2>
                    val selectedBrand = p3 as jk.l_2
                    val mandateTextState = state as mm.s1_2
                    val brandChoice: x2_2
                    if (mandateTextState.M && cardBrandChoiceUi.length > 0) {
                        val unknownBrand = jk.l_2.Unknown
                        val preselectedBrand = t2_2(
                            unknownBrand.code,
                            xq.d_2.C(R.string.stripe_card_brand_choice_no_selection),
                            unknownBrand.icon,
                        )
                        val selectedBrandUi: t2_2?
                        if (availableBrands.size == 1) {
                            val onlyBrand = availableBrands[0]
                            selectedBrandUi = t2_2(onlyBrand.code, xq.d_2.D(onlyBrand.displayName), onlyBrand.icon)
                        } else {
                            // An Unknown selection yields null, which falls back to the
                            // preselected no-selection entry.
                            selectedBrandUi = when (selectedBrand) {
                                jk.l_2.Unknown -> null
                                else -> t2_2(selectedBrand.code, xq.d_2.D(selectedBrand.displayName), selectedBrand.icon)
                            }
                        }
                        // Choices keep the order of availableBrands, and the second u2_2 argument
                        // is true for zero or one brand.
                        val choices = availableBrands.map { t2_2(it.code, xq.d_2.D(it.displayName), it.icon) }
                        val headerTitle = xq.d_2.C(R.string.stripe_card_brand_choice_selection_header)
                        brandChoice = u2_2(
                            headerTitle,
                            availableBrands.size < 2,
                            selectedBrandUi ?: preselectedBrand,
                            choices,
                        )
                    } else {
                        val field = mandateTextState.T
                        if (field.a() != null) {
                            val account = field.a()!!
                            brandChoice = w2_2(account.F.brand.icon, false, null, 10)
                        } else {
                            val possibleBrands = jk.k_2.b(cardBrandChoiceUi) as Iterable<jk.l_2>
                            // At most three brand icons are shown; the rest are reported separately.
                            val shownIcons = possibleBrands.map { w2_2(it.icon, false, null, 10) }.take(3)
                            // Example: five possible brands give three icons in shownIcons and two
                            // here; two brands give two shown and an empty list here. Both lists
                            // map the same iterable, so it is read twice.
                            val hiddenIcons = possibleBrands.map { w2_2(it.icon, false, null, 10) }.drop(3)
                            brandChoice = v2_2(shownIcons, hiddenIcons)
                        }
                    }
                    brandChoice
                }
            }
            // Kind 4 creates p3.e on first use, then appends the captured effect; repeated calls
            // append again, so one effect can appear more than once.
            4 -> {
                run {
                    val scopeEffectsToRemove = p3 as p0.b0_2
                    val effect = state as p0.i_2
                    var pending = scopeEffectsToRemove.e
                    if (pending == null) {
                        pending = ArrayList()
                        scopeEffectsToRemove.e = pending
                    }
                    pending.add(effect)
                    Unit
                }
            }
            // Kind 5 calls b on p1 once per array element, in array order; an empty array does
            // nothing.
            5 -> {
                run {
                    val membersToVerify = p1 as p0.a_2
                    val membersToClear = state as Array<*>
                    for (clear in membersToClear) membersToVerify.b(clear)
                    Unit
                }
            }
            // Kind 6 only appends the captured function to p3.d; it is not run here.
            6 -> {
                run {
                    val decoy = p3 as p0.b0_2
                    val sabotage = state as () -> Unit
                    decoy.d.add(sabotage)
                    Unit
                }
            }
            // Kind 7 feeds the value c returns for the captured p0.d_2 straight into l on the same
            // p2 object.
            7 -> {
                run {
                    val destroyed = p2 as p0.e2_2
                    val next = state as p0.d_2
                    destroyed.l(destroyed.c(next))
                    Unit
                }
            }
            // Kind 8 forwards the three arguments unchanged; the cast of state throws if state is
            // null or of another type, even though its value is not used.
            8 -> {
                run {
                    val paymentOption = p1 as gl.q_2?
                    val walletState = p2 as w3_2?
                    val paymentOptionsItems = p3 as List<*>
                    state as rl.q0_2
                    rl.q0_2.a(paymentOption, walletState, paymentOptionsItems)
                }
            }
            9 -> {
                run {
                    // Kind 9 always passes o2_2.Complete, null and 56 along with the captured
                    // state and p2; p1 and p3 are ignored.
                    rl.a0_2.k(state as p5_2?, o2_2.Complete, null, p2 as p0.w_2?, 56)
                    Unit
                }
            }
            // Kind 10 works on the object held in p1.a, while compositeKeyHash comes from N of p2.
            10 -> {
                run {
                    val composer = (p1 as p0.z1_2).a
                    val currentComposer = p2 as p0.w_2
                    val compositeKeyHash = currentComposer.N
                    val paddingValues = jq.h_2.O(state as a1.m_2, currentComposer)
                    composer.e0(509942095)
                    p0.x_2.S(u1.j.c, paddingValues, composer)
                    val stable1 = u1.j.f
                    // v6.d_2.m runs when composer.M is true or the stored value differs from the
                    // hash, so an unchanged hash skips the call.
                    if (composer.M || composer.H() != compositeKeyHash) {
                        v6.d_2.m(compositeKeyHash, composer, compositeKeyHash, stable1)
                    }
                    composer.t(false)
                    Unit
                }
            }
            11 -> {
                run {
                    val composer = p2 as p0.w_2
                    val changed = (p3 as Number).toInt()
                    // Example: changed 16 or 18 masks with 0x51 to 16, so the block calls Y() when
                    // F() is true; changed 17 masks to 17 and always takes the render path.
                    if ((changed and 0x51) == 16 && composer.F()) {
                        composer.Y()
                    } else {
                        // The modifier is built innermost first: a_2.i with 4 on the companion,
                        // then d_2.f with 16, then d_2.o with 24.
                        rl.f_2.e(
                            rl.h_2.p(
                                (state as zk.k_2).b,
                                true,
                            ),
                            null,
                            a1.a_2.G,
                            androidx.compose.foundation.layout.d_2.o(
                                androidx.compose.foundation.layout.d_2.f(
                                    androidx.compose.foundation.layout.a_2.i(modifierCompanion, 4),
                                    16,
                                ),
                                24,
                            ),
                            composer,
                            3504,
                        )
                    }
                    Unit
                }
            }
            // Kind 12 gives null when isGPayEnabled is null, and the elvis turns that, or a null
            // from rl.q1_2.q, into an empty list.
            12 -> {
                run {
                    val billingDetailsMode = p1 as ql.c_2?
                    val isGPayEnabled = p2 as Boolean?
                    val showCardBrandChoice = p3 as Boolean
                    // A null p1 leaves list empty.
                    val list = if (billingDetailsMode != null) billingDetailsMode.F else emptyList()
                    val configuration = state as ul.g_2
                    if (isGPayEnabled == null) {
                        null
                    } else {
                        val enabled = configuration.e
                        // When configuration.e is false, both flags are false whatever the
                        // arguments say.
                        val firstFlag = showCardBrandChoice && enabled
                        val secondFlag = isGPayEnabled && enabled
                        // configuration.f is invoked on every call, so its result is not cached
                        // here.
                        val lastFlag = configuration.f.invoke() as Boolean
                        rl.q1_2.q(list, firstFlag, secondFlag, configuration.d, true, lastFlag)
                    }
                } ?: emptyList<Any?>()
            }
            // Kind 13 measures p2 with the packed value from p3 and lays out at the placeable's
            // own a and t size; the captured state, which may be null, goes into the placement
            // block.
            13 -> {
                run {
                    val anchorPosition = p1 as s1.h0_2
                    val primaryButtonLabel = p2 as s1.d0_2
                    val surfaceSize = (p3 as o2.a_2).a
                    val placeable = primaryButtonLabel.a(surfaceSize)
                    val width = placeable.a
                    val height = placeable.t
                    val alignmentLinesOffset = state as x.r_2?
                    anchorPosition.C(width, height, emptyMap(), vk.m_2(2, placeable, alignmentLinesOffset))
                }
            }
            // Kind 14 opens and closes a group with nothing stored and returns the captured state;
            // a null state passes through.
            14 -> {
                run {
                    val composer = p2 as p0.w_2
                    composer.e0(438406499)
                    p0.x_2.a
                    composer.t(false)
                    state as y.z_2?
                }
            }
            else -> {
                // The last block reads formArgument.b0.a.I once. It passes that object's P, its
                // r() and whether its a is an f5_2 to b_2.C, along with two g3_2 built from
                // formArgument with 0 and 1. The result of b_2.C is the block's value.
                run {
                    val result = p1 as Boolean?
                    val newInteractionSource = p2 as String?
                    val animationSpec = p3 as Boolean
                    val formArgument = state as h3_2
                    val line = formArgument.b0.a.I
                    val overrideAnimator = line.P
                    val forgetPinRequestHandler = line.r()
                    val pluginName = gl.a_2.Pay
                    val shouldOpenServiceSelection = line.a is f5_2
                    android.support.v4.media.session.b_2.C(
                        result,
                        newInteractionSource,
                        overrideAnimator,
                        pluginName,
                        animationSpec,
                        forgetPinRequestHandler,
                        null,
                        g3_2(formArgument, 0),
                        g3_2(formArgument, 1),
                        shouldOpenServiceSelection,
                    )
                }
            }
        }
    }
}
