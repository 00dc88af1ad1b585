/*
 * Packs many two-argument composable callbacks into one Lambda class. `id` is fixed at
 * construction and picks the branch, `target` is the object that branch casts and renders, and
 * `value` is the saved flags, a list item index or a slot group. Most branches are restart bodies
 * that receive the composer as p1 and re-run a composable with adjusted flags. Branch 5 renders
 * one lazy-list item, and branch 12 processes a slot during cleanup. The secondary constructor
 * builds the id 22 clickable-row case from a bare action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.forms

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.ComposeView
import app.address.AddressDetails
import app.cards.CardState
import app.composables.IndexedItemContent
import app.elements.ElementState
import app.elements.HeaderState
import app.elements.fields.FieldState
import app.elements.state.FieldsState
import app.hosts.HostView
import app.insets.InsetsControllerApi26
import app.lazylist.SaveableRegistry
import app.link.LinkComposables
import app.link.model.LinkState
import app.material.MaterialWidgets
import app.material.state.ComponentState
import app.options.Option
import app.options.OptionGroupState
import app.payment.ui.ActionButtons
import app.payment.ui.CardViews
import app.payment.ui.ClickableRows
import app.payment.ui.ComposeHelpers
import app.payment.ui.ImageViews
import app.payment.ui.PaymentElements
import app.payment.ui.StatusViews
import app.sheet.SheetModel
import app.sheet.SheetSection
import app.sheet.SheetSize
import app.sheet.content.SheetSections
import app.sheet.ui.SheetComposables
import app.sizing.SizeFactory
import app.status.Status
import app.views.Widgets
import app.views.model.ViewState
import app.widgets.WidgetState
import app.window.DialogHostView
import app.window.PopupHostView
import bacs.ComposableWidgets
import kotlin.jvm.internal.Lambda

// One shared two-argument lambda class; `id` selects which body runs.
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    val value: Int,
    val id: Int,
    val target: Any?
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * The meaning of p1 and p2 depends on `id`, and each branch casts them and `target` without
     * checks, so an instance built with a mismatched target throws ClassCastException when
     * invoked.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (id) {
            0 -> {
                val composer = p1 as ComposerImpl
                // Restart pattern shared by most branches: `value or 1` sets the lowest bit of the
                // saved flags before updateChangedFlags adjusts them, so a saved 4 becomes 5, and
                // the result is passed with the composer to the composable.
                val flags = updateChangedFlags(value or 1)
                OnClickListenerWithIndex.AutocompleteScreen(target as AutocompleteViewModel, composer, flags)
            }
            1 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                OnClickListenerWithIndex.InputAddressScreen(target as InputAddressState, composer, flags)
            }
            2 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                OnClickListenerWithIndex.AddressDetailsSection(target as AddressDetails, composer, flags)
            }
            3 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                ComposableWidgets.ContentWidget(target as WidgetState, composer, flags)
            }
            4 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                Widgets.ViewContent(target as ViewState, composer, flags)
            }
            5 -> {
                val composer = p1 as ComposerImpl
                // Here p2 holds the changed mask, and masking it with 0xb keeps bits 0, 1 and 3.
                // Only a result of exactly 2 while the composer is skipping skips the group, so 2
                // and 6 skip but 3 does not.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val registry = target as SaveableRegistry
                    val ranges = registry.content.ranges
                    val index = value
                    // `value` is an index across all items. rangeAt finds the interval that
                    // contains it, and subtracting that interval's startIndex gives the position
                    // within it, so index 7 in a range starting at 5 yields 2.
                    val range = ranges.rangeAt(index)
                    val localIndex = index - range.startIndex
                    val itemContent = range.content.item as IndexedItemContent
                    // The item content is called with the registry's scope and a changed value of
                    // 0 rather than the incoming mask.
                    itemContent.invoke(registry.scope, localIndex, composer, 0)
                }
            }
            6 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                MaterialWidgets.StateContent(target as ComponentState, composer, flags)
            }
            7 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                LinkComposables.LinkContent(target as LinkState, composer, flags)
            }
            8 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                LinkComposables.InsetsContent(target as InsetsControllerApi26, composer, flags)
            }
            9 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                SizeFactory.SizedContent(target as SheetSize, composer, flags)
            }
            10 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                SheetComposables.SheetContent(target as SheetModel, composer, flags)
            }
            11 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                SheetSections.SectionContent(target as SheetSection, composer, flags)
            }
            12 -> {
                // Slot cleanup: `value` is the group, p1 the slot index, p2 the slot data.
                val index = (p1 as Number).toInt()
                // Unlike the other branches, this one takes the composer from `target`, not from
                // p1.
                val composer = target as ComposerImpl
                // Slot data of any other type is left untouched and nothing is recorded.
                if (p2 is p0.w1) {
                    // The reader is positioned at group `value` before the change is built, and
                    // then the operation location is realized and the change recorded; both
                    // handled kinds follow this order.
                    composer.reader.reposition(value)
                    val change = p0.o_2(index, 0, p2)
                    composer.realizeOperationLocation(false)
                    composer.record(change)
                } else if (p2 is RecomposeScopeImpl) {
                    val owner = p2.owner
                    // The owner, if there is one, is told the scope is released before the scope's
                    // own links are cleared.
                    owner?.recomposeScopeReleased(p2)
                    // Clearing the owner and the tracked instances and dependencies drops the
                    // references this scope still holds.
                    p2.owner = null
                    p2.trackedInstances = null
                    p2.trackedDependencies = null
                    composer.reader.reposition(value)
                    // Differs from the other handled kind only in passing 1 instead of 0 as the
                    // second argument.
                    val change = p0.o_2(index, 1, p2)
                    composer.realizeOperationLocation(false)
                    composer.record(change)
                }
            }
            13 -> {
                // Branches 13, 14 and 28 and the default branch call a member on `target` itself,
                // passing the flags before the composer.
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                (target as DialogHostView).Content(flags, composer)
            }
            14 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                (target as PopupHostView).Content(flags, composer)
            }
            15 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                PaymentElements.ElementContent(target as ElementState, composer, flags)
            }
            16 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                PaymentElements.ElementHeader(target as HeaderState, composer, flags)
            }
            17 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                PaymentElements.FieldsContent(target as FieldsState, composer, flags)
            }
            18 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                PaymentElements.FieldContent(target as FieldState, composer, flags)
            }
            19 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                // Here `target` is taken as a no-argument function, as in branch 22.
                ActionButtons.ActionButton(target as () -> Unit, composer, flags)
            }
            20 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                StatusViews.StatusContent(target as Status, composer, flags)
            }
            21 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                PaymentElements.AdapterContent(target as com.google.ads.mediation.a_2, composer, flags)
            }
            22 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                ClickableRows.ClickableRow(target as () -> Unit, composer, flags)
            }
            23 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                ClickableRows.OptionRow(target as Option, composer, flags)
            }
            24 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                ClickableRows.OptionGroup(target as OptionGroupState, composer, flags)
            }
            25 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                ImageViews.RemoteImage(target as com.squareup.picasso.n_2, composer, flags)
            }
            26 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                CardViews.CardContent(target as CardState, composer, flags)
            }
            27 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                // `target` may be null here, since it is cast to a nullable Int.
                ComposeHelpers.OptionalIcon(target as Int?, composer, flags)
            }
            28 -> {
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                (target as ComposeView).a(flags, composer)
            }
            else -> {
                // Any id not matched above, including negative ones, falls here and requires
                // `target` to be a HostView.
                val composer = p1 as ComposerImpl
                val flags = updateChangedFlags(value or 1)
                (target as HostView).Content(flags, composer)
            }
        }
    }

    /**
     * Fixes `id` at 22, so invoking renders ClickableRow with `action` as the target and `value`
     * as the saved flags.
     */
    constructor(action: Function0<*>, value: Int) : this(value, 22, action)
}
