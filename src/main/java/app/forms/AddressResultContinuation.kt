/*
 * Waits for a pending action, then hands newState back as this activity's result and closes the
 * activity. The result code comes from the state's version, and the state travels wrapped in a
 * ResponseListener inside an Intent extra under the contract's result key.
 */
package app.forms

import android.content.Intent
import app.bundles.BundleFactory
import app.navigation.PendingAction
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import kotlinx.coroutines.CoroutineScope

class AddressResultContinuation(
    val pendingAction: PendingAction,
    val activity: AddressElementActivity,
    val newState: StateBase
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends first, so nothing is set on the activity until the pending action completes.
        pendingAction.await()
        AddressElementActivity.H
        val activity = this.activity
        val newState = this.newState
        val resultCode = newState.getVersion()
        val intent = Intent()
        val result = ResponseListener(newState)
        activity.setResult(
            resultCode,
            intent.putExtras(
                BundleFactory.bundleOf(
                    Pair(
                        "com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract.extra_result",
                        result
                    )
                )
            )
        )
        activity.finish()
    }
}
