/*
 * Bundles the arguments of one of eleven composable calls into a single function object of p1 and
 * p2, so a caller can supply p1 and p2 later and have the chosen call run with the saved values.
 * Each constructor stores its inputs in the same five shared fields and fixes kind. invoke
 * switches on kind, casts the fields back to the types that constructor stored, and forwards them
 * with changed or 1. Kind 1 is the only branch that lays out its own content: a padded row holding
 * an icon and masked text, and an icon button wired to a remembered callback.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui

import callbacks.StateCallback
import controls.FieldSection
import controls.IconContent
import elements.GroupElement
import elements.RowElement
import fields.ChoiceController
import fields.ChoiceField
import fields.FieldController
import fields.FormElement
import fields.SectionController
import fields.SectionSpec
import forms.FormContent
import groups.GroupSection
import items.FormItem
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import outline.ComposerOutlines
import rows.RowSection
import sections.SectionUi
import theme.ThemeColors

/**
 * Every branch casts with as, so a payload paired with the wrong kind fails with
 * ClassCastException inside invoke rather than at construction.
 */
class ComposableRowLambda : Lambda<Unit>, Function2<p0.w_2, Int, Unit> {
    /**
     * Selects the branch of invoke; six constructors fix it to 0, 7, 4, 10, 3 or 1, and the last
     * one takes it from its caller.
     */
    @JvmField
    val kind: Int

    @JvmField
    val `$label`: Any

    @JvmField
    val `$enabled`: Boolean

    @JvmField
    val `$action`: Any

    @JvmField
    val `$modifier`: Any

    /**
     * Forwarded as the flag argument; most branches pass changed or 1, so a stored 6 arrives as 7,
     * while kind 1 hands it to rl.q1_2.t and the else branch passes it unchanged.
     */
    @JvmField
    val `$changed`: Int

    constructor(changed: Int, modifier: a1.m_2, onClick: Function0<Unit>, label: String, enabled: Boolean) : super(2) {
        this.kind = 0
        this.`$label` = label
        this.`$enabled` = enabled
        this.`$action` = onClick
        this.`$modifier` = modifier
        this.`$changed` = changed
    }

    /**
     * The field names do not track their contents: kind 7 keeps its rl.a4_2 value in `$action` and
     * its click callback in `$modifier`, so read each constructor before changing its branch.
     */
    constructor(label: String, value: rl.a4_2, enabled: Boolean, onClick: Function0<Unit>, changed: Int) : super(2) {
        this.kind = 7
        this.`$label` = label
        this.`$action` = value
        this.`$enabled` = enabled
        this.`$modifier` = onClick
        this.`$changed` = changed
    }

    constructor(item: FormItem, label: String, enabled: Boolean, onChange: Function1<Any?, Unit>, changed: Int) : super(2) {
        this.kind = 4
        this.`$modifier` = item
        this.`$label` = label
        this.`$enabled` = enabled
        this.`$action` = onChange
        this.`$changed` = changed
    }

    constructor(controller: ChoiceController, enabled: Boolean, changed: Int, modifier: a1.m_2, onChange: Function1<Any?, Unit>) : super(2) {
        this.kind = 10
        this.`$label` = controller
        this.`$enabled` = enabled
        this.`$changed` = changed
        this.`$modifier` = modifier
        this.`$action` = onChange
    }

    constructor(enabled: Boolean, value: b2.a_2, modifier: a1.m_2, colors: l0.c1_2, changed: Int) : super(2) {
        this.kind = 3
        this.`$enabled` = enabled
        this.`$label` = value
        this.`$modifier` = modifier
        this.`$action` = colors
        this.`$changed` = changed
    }

    /**
     * Kind 1 stores a p0.b1_2 state in `$action`, the leading text in `$label` and the trailing
     * text in `$modifier`, and its `$changed` is passed to rl.q1_2.t rather than used as a flag.
     */
    constructor(enabled: Boolean, state: p0.b1_2<*>, changed: Int, label: String, suffix: String) : super(2) {
        this.kind = 1
        this.`$enabled` = enabled
        this.`$action` = state
        this.`$changed` = changed
        this.`$label` = label
        this.`$modifier` = suffix
    }

    /**
     * The branches for kinds 2, 5, 6, 8 and 9 read what this constructor stores: `$label` becomes
     * a SectionSpec, GroupElement or RowElement, and first and second become a SectionController,
     * FieldController or Set depending on kind.
     */
    constructor(enabled: Boolean, element: FormElement, first: Any, second: Any, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.`$enabled` = enabled
        this.`$label` = element
        this.`$action` = first
        this.`$modifier` = second
        this.`$changed` = changed
    }

    /**
     * Copies the shared fields into locals once, then takes exactly one branch; kind 1 and the
     * else branch first test p2, while every other branch ends in a single forwarding call.
     */
    override fun invoke(p1: p0.w_2, p2: Int) {
        val action = `$action`
        val changed = `$changed`
        val modifier = `$modifier`
        val label = `$label`
        when (kind) {
            0 -> {
                val flags = p0.x_2.V(1 or changed)
                LinkButton.linkButton(label as String, `$enabled`, action as Function0<Unit>, modifier as a1.m_2, p1, flags)
            }
            1 -> {
                // When p2 masked with 0xB equals 2 and p1.F() returns true, the whole row is
                // skipped and only p1.Y() runs; p2 = 6, for example, gives 6 and 0xB = 2.
                if ((p2 and 0xB) == 2 && p1.F()) {
                    p1.Y()
                } else {
                    val companion = a1.j.b
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.d_2.g(
                                androidx.compose.foundation.layout.d_2.e(companion, 1.0f), 56f, Float.NaN
                            ),
                            0.0f, 12f, 1
                        ),
                        16f, 0.0f, 0.0f, 0.0f, 14
                    )
                    // The same 8f serves as end padding of the outer row here and as the spacing
                    // given to c0.e_2 for the inner row, so changing it moves both.
                    val end = 8f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(rowModifier, 0.0f, 0.0f, end, 0.0f, 11)
                    val verticalAlignment = a1.a_2.L
                    val arrangement = c0.h_2.f
                    p1.e0(693286680)
                    val measurePolicy = c0.y0_2.a(arrangement, verticalAlignment, p1)
                    p1.e0(-1323940314)
                    val keyHash = p1.N
                    val localMap = p1.o()
                    val factory = u1.j.b
                    val materializer = rl.p0_2.t(paddedModifier)
                    p1.h0()
                    // p1.M picks between p1.n(factory) and p1.s0(), and the same flag forces
                    // setCompositeKeyHash below even when p1.H() already equals keyHash.
                    if (p1.M) {
                        p1.n(factory)
                    } else {
                        p1.s0()
                    }
                    val setMeasurePolicy = u1.j.e
                    p0.x_2.S(setMeasurePolicy, measurePolicy, p1)
                    val setLocals = u1.j.d
                    p0.x_2.S(setLocals, localMap, p1)
                    val setKeyHash = u1.j.f
                    if (p1.M || p1.H() != keyHash) {
                        ComposerOutlines.setCompositeKeyHash(keyHash, p1, keyHash, setKeyHash)
                    }
                    // The outer materializer runs only after its measure policy, locals and key
                    // hash are set; the inner row below repeats this sequence with its own policy
                    // and key hash but reuses factory and the setters.
                    materializer.invoke(p0.z1_2(p1), p1, 0)
                    p1.e0(2058660585)
                    val spaced = c0.e_2(end)
                    p1.e0(693286680)
                    val innerPolicy = c0.y0_2.a(spaced, verticalAlignment, p1)
                    p1.e0(-1323940314)
                    val innerKeyHash = p1.N
                    val innerLocalMap = p1.o()
                    // The inner row has no modifier of its own, so its materializer is built from
                    // companion alone.
                    val innerMaterializer = rl.p0_2.t(companion)
                    p1.h0()
                    if (p1.M) {
                        p1.n(factory)
                    } else {
                        p1.s0()
                    }
                    p0.x_2.S(setMeasurePolicy, innerPolicy, p1)
                    p0.x_2.S(setLocals, innerLocalMap, p1)
                    if (p1.M || p1.H() != innerKeyHash) {
                        ComposerOutlines.setCompositeKeyHash(innerKeyHash, p1, innerKeyHash, setKeyHash)
                    }
                    ComposerOutlines.invokeContent(0, innerMaterializer, p0.z1_2(p1), p1, 2058660585)
                    // The icon is chosen by `$changed`, which this branch hands to rl.q1_2.t
                    // instead of using as a flag, and it is drawn at the 24f size.
                    val icon = rl.q1_2.t(changed, p1)
                    val iconSize = 24f
                    rl.l1_2.e(
                        icon, null, androidx.compose.foundation.layout.d_2.l(companion, iconSize), null, null,
                        0.0f, null, p1, 440, 120
                    )
                    // Label and trailing text separated by masking dots
                    val text = (label as String) + " \u2022\u2022\u2022\u2022 " + (modifier as String)
                    // Here `$enabled` is read as processing: when true the text gets 0.5f instead
                    // of 1.0f and the button below is disabled.
                    val processing = `$enabled`
                    // With label "Card" and suffix "1234" the text reads "Card •••• 1234".
                    l0.p5_2.b(
                        text, ip.a_2.g(companion, if (processing) 0.5f else 1.0f), ThemeColors.colors(p1).textColor,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p1, 0, 0, 131064
                    )
                    ComposerOutlines.endLayout(p1, false, true, false, false)
                    val buttonEnabled = !processing
                    val buttonModifier = androidx.compose.foundation.layout.d_2.l(companion, iconSize)
                    p1.e0(1378236981)
                    val state = action as p0.b1_2<*>
                    // A new StateCallback(state, 9) is built and stored with p1.q0 only when
                    // p1.f(state) is true or p1.H() returns p0.k_2.a; otherwise the object p1.H()
                    // returned is used as the click callback.
                    val stateChanged = p1.f(state)
                    var remembered = p1.H()
                    if (stateChanged || remembered === p0.k_2.a) {
                        remembered = StateCallback(state, 9)
                        p1.q0(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    p1.t(false)
                    // The button gets the same 24f size as the icon, is enabled only while
                    // processing is false, and shows IconContent.iconContent.
                    l0.c2_2.a(onClick, buttonModifier, buttonEnabled, null, IconContent.iconContent, p1, 24624, 8)
                    ComposerOutlines.endLayout(p1, false, true, false, false)
                }
            }
            2 -> {
                val flags = p0.x_2.V(changed or 1)
                // Kind 2 differs from kinds 5, 6, 8 and 9: its `$action` holds a SectionController
                // and `$modifier` a FieldController, not a Set and a SectionController.
                val controller = action as SectionController
                val field = modifier as FieldController
                FieldSection.fieldSection(`$enabled`, label as SectionSpec, controller, field, p1, flags)
            }
            3 -> {
                val flags = p0.x_2.V(changed or 1)
                val target = modifier as a1.m_2
                val colors = action as l0.c1_2
                l0.l0_2.b(`$enabled`, label as b2.a_2, target, colors, p1, flags)
            }
            4 -> {
                val flags = p0.x_2.V(changed or 1)
                FormContent.labeledForm(modifier as FormItem, label as String, `$enabled`, action as Function1<Any?, Unit>, p1, flags)
            }
            5 -> {
                val flags = p0.x_2.V(changed or 1)
                val set = action as Set<*>
                val controller = modifier as SectionController
                GroupSection.groupSection(`$enabled`, label as GroupElement, set, controller, p1, flags)
            }
            6 -> {
                val flags = p0.x_2.V(changed or 1)
                val set = action as Set<*>
                val controller = modifier as SectionController
                RowSection.rowSection(`$enabled`, label as RowElement, set, controller, p1, flags)
            }
            7 -> {
                val flags = p0.x_2.V(changed or 1)
                // `$modifier` is sent as the click callback because the kind-7 constructor stored
                // onClick there.
                rl.x3_2.c(label as String, action as rl.a4_2, `$enabled`, modifier as Function0<Unit>, p1, flags)
            }
            8 -> {
                val flags = p0.x_2.V(changed or 1)
                val set = action as Set<*>
                val controller = modifier as SectionController
                SectionUi.section(`$enabled`, label as SectionSpec, set, controller, p1, flags)
            }
            9 -> {
                val flags = p0.x_2.V(changed or 1)
                val set = action as Set<*>
                val controller = modifier as SectionController
                rl.z1_2.d(`$enabled`, label as SectionSpec, set, controller, p1, flags)
            }
            else -> {
                // Covers kind 10 and any kind outside 0 to 9; it runs the same p2 test as kind 1
                // and passes `$changed` through without or 1, with 0, 0, null and 224 filling the
                // remaining arguments.
                if ((p2 and 0xB) == 2 && p1.F()) {
                    p1.Y()
                } else {
                    p0.x_2.a
                    ChoiceField.choiceField(
                        label as ChoiceController, `$enabled`, `$changed`, modifier as a1.m_2,
                        action as Function1<Any?, Unit>, 0, 0, null, p1, 0, 224
                    )
                }
            }
        }
    }
}
