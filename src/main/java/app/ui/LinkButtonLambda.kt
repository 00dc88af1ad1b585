/*
 * Packages the arguments of three composable calls into a function object of p1 and p2: a styled
 * button for kind 0, the same button wrapped in ThemeWrapper.themed for kind 1, and a column that
 * picks a form from a FormState for kind 2 and every other kind. Kind 1 builds a new kind-0
 * instance from its own fields, so both share one field layout. The FormState constructor reuses
 * the same fields for the state, the event callback and the FormArguments. Each branch first tests
 * p2 and p1.F() and calls only p1.Y() when that test holds.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui

import arguments.FormArguments
import forms.FormContent
import java.io.Serializable
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import outline.ComposerOutlines
import states.EnabledFormState
import states.FieldsFormState
import states.FormState
import states.LoadingFormState
import states.StaticFormState
import styling.ThemeWrapper
import theme.AppTheme

class LinkButtonLambda : Lambda<Unit>, Function2<p0.w_2, Int, Unit> {
    @JvmField
    val kind: Int

    @JvmField
    val `$content`: Any

    @JvmField
    val `$modifier`: Any

    @JvmField
    val `$enabled`: Boolean

    /**
     * Typed Serializable because it holds a String for kinds 0 and 1 but a FormArguments for kind
     * 2.
     */
    @JvmField
    val `$label`: Serializable

    /**
     * kind comes from the caller, but this payload fits only kinds 0 and 1; any other value
     * reaches the form branch, which casts `$content` to FormState and throws ClassCastException.
     */
    constructor(kind: Int, modifier: a1.m_2, content: Function0<Unit>, label: String, enabled: Boolean) : super(2) {
        this.kind = kind
        this.`$content` = content
        this.`$modifier` = modifier
        this.`$enabled` = enabled
        this.`$label` = label
    }

    constructor(state: FormState, onEvent: Function1<Any?, Unit>, arguments: FormArguments, enabled: Boolean) : super(2) {
        this.kind = 2
        this.`$content` = state
        this.`$modifier` = onEvent
        this.`$label` = arguments
        this.`$enabled` = enabled
    }

    override fun invoke(p1: p0.w_2, p2: Int) {
        val label = `$label`
        val modifier = `$modifier`
        when (kind) {
            0 -> {
                if ((p2 and 0xB) == 2 && p1.F()) {
                    p1.Y()
                } else {
                    // Starts from the caller's modifier with 1.0f and 48f, adds a shape built from
                    // the theme's corner radius, then tags the result "LinkButtonTestTag".
                    val sized = androidx.compose.foundation.layout.d_2.b(
                        androidx.compose.foundation.layout.d_2.e(modifier as a1.m_2, 1.0f), 48f, 1
                    )
                    LinkButton.verticalPadding
                    val tagged = v1.z0_2.A(
                        jq.h_2.o(sized, h0.f_2.a(AppTheme.tokens.shapes.cornerRadius)),
                        "LinkButtonTestTag"
                    )
                    val zero = 0f
                    // All five elevation values are 0f, and the colors call below passes the same
                    // color read from colorsLocal as its first and third arguments.
                    val elevation = l0.e0_2.b(zero, zero, zero, zero, zero, p1, 0)
                    val shape = h0.f_2.a(AppTheme.tokens.shapes.cornerRadius)
                    val colorsLocal = l0.o0_2.a
                    val colors = l0.e0_2.a(
                        (p1.l(colorsLocal) as l0.m0).e(), 0L, (p1.l(colorsLocal) as l0.m0).e(), p1, 0, 10
                    )
                    val horizontal = LinkButton.horizontalPadding
                    val vertical = LinkButton.verticalPadding
                    // horizontalPadding goes first and third and verticalPadding second and
                    // fourth, so both pairs of opposite sides match.
                    val contentPadding = c0.t0_2(horizontal, vertical, horizontal, vertical)
                    // The label text is drawn by a ButtonLabelLambda built with kind 0, and
                    // `$content` is the click callback given first to xq.m_2.a.
                    val content = rl.l1_2.m(p1, -1019595551, ButtonLabelLambda(label as String, 0))
                    xq.m_2.a(
                        `$content` as Function0<Unit>, tagged, `$enabled`, null, elevation, shape, null,
                        colors, contentPadding, content, p1, 905969664, 72
                    )
                }
            }
            1 -> {
                if ((p2 and 0xB) == 2 && p1.F()) {
                    p1.Y()
                } else {
                    val content = `$content`
                    val enabled = `$enabled`
                    val text = label as String
                    ThemeWrapper.themed(
                        false,
                        rl.l1_2.m(
                            p1, 123468017,
                            LinkButtonLambda(0, modifier as a1.m_2, content as Function0<Unit>, text, enabled)
                        ),
                        p1, 48
                    )
                }
            }
            else -> {
                if ((p2 and 0xB) == 2 && p1.F()) {
                    p1.Y()
                } else {
                    val columnModifier = rl.t1_2.m()
                    p1.e0(-483455358)
                    val measurePolicy = c0.w_2.a(c0.h_2.c, a1.a_2.N, p1)
                    p1.e0(-1323940314)
                    val keyHash = p1.N
                    val localMap = p1.o()
                    val factory = u1.j.b
                    val materializer = rl.p0_2.t(columnModifier)
                    p1.h0()
                    if (p1.M) {
                        p1.n(factory)
                    } else {
                        p1.s0()
                    }
                    p0.x_2.S(u1.j.e, measurePolicy, p1)
                    p0.x_2.S(u1.j.d, localMap, p1)
                    val setKeyHash = u1.j.f
                    if (p1.M || p1.H() != keyHash) {
                        ComposerOutlines.setCompositeKeyHash(keyHash, p1, keyHash, setKeyHash)
                    }
                    ComposerOutlines.invokeContent(0, materializer, p0.z1_2(p1), p1, 2058660585)
                    // This cast needs the FormState constructor; `$modifier` is read as the event
                    // callback, and `$label` is read as FormArguments only in the fields branch.
                    val state = `$content` as FormState
                    // Each state shows its own form, followed by the shared trailing item
                    if (state is LoadingFormState) {
                        p1.e0(-1832803372)
                        // A loading state shows only rl.l1_2.a and skips the trailing rl.h_2.h
                        // item that the other three states add.
                        rl.l1_2.a(null, p1, 0, 1)
                        p1.t(false)
                    } else {
                        val isFields = state is FieldsFormState
                        val onEvent = modifier as Function1<Any?, Unit>
                        if (isFields) {
                            p1.e0(-1832803225)
                            FormContent.fieldsForm(state as FieldsFormState, onEvent, label as FormArguments, null, p1, 8)
                            rl.h_2.h(0, p1)
                            p1.t(false)
                        } else if (state is EnabledFormState) {
                            p1.e0(-1832802810)
                            // Only the enabled form receives `$enabled`; the fields form gets the
                            // FormArguments, and the static form gets neither.
                            FormContent.enabledForm(state, onEvent, `$enabled`, p1, 8)
                            rl.h_2.h(0, p1)
                            p1.t(false)
                        } else if (state is StaticFormState) {
                            p1.e0(-1832802422)
                            FormContent.staticForm(state, null, p1, 8)
                            rl.h_2.h(0, p1)
                            p1.t(false)
                        } else {
                            // A state of any other type opens and closes an empty group with its
                            // own key, so the column holds no form.
                            p1.e0(-1832802208)
                            p1.t(false)
                        }
                    }
                    ComposerOutlines.endLayout(p1, false, true, false, false)
                }
            }
        }
    }
}
