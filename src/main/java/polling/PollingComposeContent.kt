/*
 * Builds the polling bottom sheet from the activity's view model. The UI state is collected, and
 * the sheet refuses value changes while polling is active. Back presses are routed to a side
 * effect, and each status change relaunches the coroutine that may close the activity.
 */
package polling

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity

class PollingComposeContent {

    @Composable
    fun ComposeContent(activity: PollingActivity) {
        PaymentsTheme(null, null, null) {
            pollingScreen(activity)
        }
    }
}

@Composable
private fun pollingScreen(activity: PollingActivity) {
    val state = collectState((activity.G.value as PollingViewModel).uiState)
    // Returns false while the status is Active, so sheet value changes are refused until polling
    // leaves that state.
    val confirmValueChange = remember(state) {
        { _: Any? -> state.value.status != PollingStatus.Active }
    }
    val sheetState = rememberSheetState(confirmValueChange)
    // Case 0 dismisses only when the status is Failed; in any other status this back press does
    // nothing.
    AsyncUtils.BackHandler(true) { PollingSideEffect(0, activity, state).invoke() }
    LaunchedEffect(state.value.status) {
        pollingResult(activity, sheetState, state)
    }
    BottomSheetLayout(sheetState, null, PollingComposables.sheetSlot) {
        pollingContainer(activity)
    }
}

@Composable
private fun pollingContainer(activity: PollingActivity) {
    PollingLayout(activity.G.value as PollingViewModel, null)
}
