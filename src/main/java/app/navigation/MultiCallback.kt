/*
 * Bundles six unrelated one-argument callbacks behind caseId, casting the five constructor slots
 * and p1 to whatever each case expects. Case 0 slices the back stack for a new entry, case 1
 * builds a navigation transition with per-destination weights and case 2 registers an
 * activity-result launcher. Case 3 draws a text cursor over content, case 4 attaches a popup
 * window and the fallback case filters field input. Shared state lives in the passed refs, maps
 * and MutableStates, and cases 0, 3 and the fallback return Unit.
 */
package app.navigation

import android.os.Bundle
import android.support.v4.media.session.b_2
import androidx.activity.result.ActivityResultRegistry
import androidx.fragment.app.c1_2
import animation.EnterSpec
import animation.ExitSpec
import animation.TransitionScope
import animation.TransitionSpec
import app.compose.ActionRunnable
import app.compose.LauncherHolder
import app.compose.PaymentResultHandler
import com.google.android.gms.internal.measurement.c5_2
import drawing.ContentDrawer
import format.InputFormatter
import format.ParsedValue
import functions.Function0
import geometry.SafeInsets
import geometry.SizeUtils
import input.FieldValue
import input.InsetsListener
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.Direction
import motion.AnimatedFloat
import offset.ByteUtils
import paint.ColorBrush
import popup.PopupSettings
import popup.PopupWindowView
import screens.ScreenNavigator
import androidx.compose.runtime.DisposableEffectScope as EffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import support.Transitions
import text.TextSelection
import textfield.Cursor
import textfield.FieldState

/** Several one-argument callbacks in one class; [caseId] selects which one runs. */
public class MultiCallback(
    @JvmField val `first`: Any?,
    @JvmField val `second`: Any?,
    @JvmField val `third`: Any?,
    @JvmField val `fourth`: Any?,
    @JvmField val `fifth`: Any?,
    @JvmField val `caseId`: Int
) :
    Lambda<Any?>(1),
    Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any {
    when {
      // Each call sets the shared flag, hands addEntry the entries from the saved index through
      // this one, then moves the index past it. For example, a saved index of 2 and the entry at 4
      // give entries 2 to 4 and a new index of 5. An entry missing from the list gives an empty
      // slice and leaves the index as it is. Entries must arrive in list order, because one before
      // the saved index makes subList throw IllegalArgumentException.
      caseId == 0 -> {
        val backStackEntry = p1 as ApiCallback
        val entryAdded = `first` as Ref.BooleanRef
        entryAdded.element = true
        val backStack = `second` as ArrayList<ApiCallback>
        val entryIndex = backStack.indexOf(backStackEntry)
        val popped = if (entryIndex != -1) {
          val savedIndex = `third` as Ref.IntRef
          val fromIndex = savedIndex.element
          val toIndex = entryIndex + 1
          val slice = backStack.subList(
              fromIndex,
              toIndex,
          )
          savedIndex.element = toIndex
          slice
        } else {
          emptyList<ApiCallback>()
        }
        val state = `fourth` as BackStackOwner
        val destination = backStackEntry.destination
        val args = `fifth` as Bundle?
        state.addEntry(destination, args, backStackEntry, popped)
      }
      caseId == 1 -> {
        val mode = p1 as TransitionScope
        var leadingWeight = 0f
        // Weights are kept only when the initial entry is in the list held by fifth, and an id
        // seen for the first time starts at 0 and is recorded. For example, a source weight of 2
        // gives the target 1 on a pop and 3 otherwise.
        if (((`fifth` as State<*>).value as List<*>).contains(mode.initialState())) {
          val fromDestination = (mode.initialState() as ApiCallback).id
          val leadWeights = `first` as MutableMap<String, Float>
          leadingWeight = leadWeights[fromDestination] ?: run {
            leadWeights[(mode.initialState() as ApiCallback).id] = 0f
            0f
          }
          // The weight moves by one whenever the entry changes.
          if ((mode.targetState() as ApiCallback).id != (mode.initialState() as ApiCallback).id) {
            leadingWeight += when ((`second` as ScreenNavigator).isPop.value) {
              true -> -1f
              else -> 1f
            }
          }
          leadWeights[(mode.targetState() as ApiCallback).id] = leadingWeight
          val sharedLead = leadingWeight
          return TransitionSpec(
              (`third` as Function1<Any?, Any?>).invoke(
                  mode,
              ) as EnterSpec,
              (`fourth` as Function1<Any?, Any?>).invoke(
                  mode,
              ) as ExitSpec,
              sharedLead,
              8,
          )
        }
        // With the initial entry untracked, no weight is read or written and the default specs are
        // combined.
        return Transitions.combine(
            EnterSpec.DEFAULT,
            ExitSpec.DEFAULT,
        )
      }
      // p1 is not used. The launcher is registered under the key in third with the contract from
      // fourth and a handler built on fifth, stored on the holder, and the holder goes into the
      // returned ActionRunnable.
      caseId == 2 -> {
        val destroy = p1 as EffectScope
        val contractProvider = `fourth` as c1_2
        val callback = PaymentResultHandler(
          `fifth` as MutableState<*>,
          0,
        )
        val register = (`second` as ActivityResultRegistry).register(
            `third` as String,
            contractProvider,
            callback,
          )
        `first` as LauncherHolder
        `first`.launcher = register
        return ActionRunnable(`first`, 0)
      }
      // Content is drawn first, so when b_2.w, given bounds 0 and 1, returns 0 for the animated
      // value, only the cursor is skipped.
      caseId == 3 -> {
        val duringDraw = p1 as ContentDrawer
        duringDraw.drawContent()
        val final = (`first` as AnimatedFloat).currentValue() as Number
        val incomingCoefficient = final.toFloat()
        val clampedCoefficient = b_2.w(
          incomingCoefficient,
          0f,
          1f,
        )
        if (clampedCoefficient == 0f) {
            return Unit
        }
        // Draws the cursor line at the mapped start of the selection.
        val insets = `third` as FieldValue
        // shr 32 keeps the upper 32 bits of the packed selection Long, and the listener's map
        // converts that offset before the cursor rect lookup.
        val lastInset = (`second` as InsetsListener).map((insets.selection shr 32).toInt())
        val fallbackCutout = TextSelection.DEFAULT_OFFSET
        val origin = (`fourth` as FieldState).layoutResult()
        // Without a layout result the rect is all zeros, so the line has no height.
        val cutout = when {
            origin != null -> origin.value.cursorRect(lastInset)
            else -> SafeInsets(0f, 0f, 0f, 0f)
        }
        val strip = duringDraw.toPx(Cursor.WIDTH)
        val supportThreshold = strip / 2
        // Half the stroke width pads both ends of the x range. For example, a 2 px stroke, a rect
        // left of 10 and a canvas width of 100 pass 11 and 99.
        val clampedX = b_2.u(
          cutout.left + supportThreshold,
          SizeUtils.width(duringDraw.canvas.drawContext.size()) - supportThreshold,
        )
        val cutoutStart = ByteUtils.pack(
          clampedX,
          cutout.top,
        )
        val cutoutEnd = ByteUtils.pack(
          clampedX,
          cutout.bottom,
        )
        c5_2.p(
          duringDraw,
          `fifth` as ColorBrush,
          cutoutStart,
          cutoutEnd,
          strip,
          clampedCoefficient,
          432,
        )
      }
      // The view is added with its own layout params before update receives the content provider,
      // settings, string and direction. WindowManager rejects adding a view that is already
      // attached.
      caseId == 4 -> {
        val launch = `first` as PopupWindowView
        val overlay = launch.layoutParams
        launch.windowManager.addView(launch, overlay)
        val transitionProvider = `second` as Function0<Any?>
        val properties = `third` as PopupSettings
        val source = `fourth` as String
        val payload = `fifth` as Direction?
        launch.update(transitionProvider, properties, source, payload)
        return ActionRunnable(launch, 7)
      }
      else -> {
        val coordinate = p1 as FieldValue
        val value = coordinate.annotated.text
        val options = (`third` as MutableState<*>).value as ParsedValue
        val valueFilter = (`fourth` as MutableState<*>).value as String
        val diff = valueFilter.length
        var immediateUpdate = true
        if (options.isComplete() && value.length > diff) {
          immediateUpdate = false
        }
        val syncedValue = value == (`fourth` as MutableState<*>).value as String
        if (syncedValue || immediateUpdate) {
          val selection = TextSelection(
            coordinate.selection,
          )
          (`fifth` as MutableState<Any?>).value = selection
        }
        if (immediateUpdate) {
          val model = (`first` as InputFormatter).parse(
              value,
          )
          if (model != null) {
            (`second` as Function1<Any?, Any?>).invoke(model)
          }
        }
      }
    }
    return Unit
  }
}
