/*
 * Turns a finished polling status into an activity result. Success and Canceled build a result
 * bundle keyed by the client secret, hide the sheet and finish the activity. Active and Failed
 * leave everything as it is.
 */
package polling

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.State
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.pollingResult(
    activity: PollingActivity,
    sheetState: BottomSheetState,
    stateHolder: State<PollingState>,
) {
    val status = stateHolder.value.status
    val args = PollingActivity.h(activity)
    // Success maps to code 1 and Canceled to code 3 and not cancelable. A null result hits the
    // early return, so the activity stays open.
    val result = when (status) {
        PollingStatus.Success -> {
            PollingResultData(args.clientSecret, 1)
        }
        PollingStatus.Canceled -> {
            PollingResultData(args.clientSecret, 3, cancelable = false)
        }
        PollingStatus.Active,
        PollingStatus.Failed,
        -> {
            null
        }
    } ?: return

    // Runs before setResult and finish, so the sheet is dismissed ahead of the activity closing.
    sheetState.hide()
    activity.setResult(Activity.RESULT_OK, Intent().putExtras(result.toBundle()))
    activity.finish()
}
