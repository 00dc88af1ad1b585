/*
 * Sends each view click to one of many handlers, chosen by the integer kind given at construction,
 * with the target cast to the type that branch expects. The dispatcher holds only target and kind,
 * so all state it reads or changes lives on the target: its views, its navigation controller, its
 * launchers or its player dialog. Branches either build and send a schedule request, start an
 * activity or navigate with a bundle of parcelables, forward to a static handler on the target's
 * class, or change media track settings and overflow animations. A kind that matches no numbered
 * branch falls through to the overflow animation branch.
 */
package app.click

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import app.api.model.AvailableCourse
import app.api.model.Room
import app.api.model.User
import app.core.FragmentCallback
import app.payment.ui.UIState
import app.request.RemoteRequestTask
import com.google.android.material.datepicker.m_2
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorFragment
import com.paypal.checkout.paymentbutton.PaymentButton
import com.paypal.pyplcheckout.addressbook.view.customviews.PayPalAddressBookInfoView
import com.paypal.pyplcheckout.addressbook.view.customviews.PayPalNewShippingAddressReviewView
import com.paypal.pyplcheckout.auth.ui.NativeAuthParentFragment
import com.paypal.pyplcheckout.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader
import com.paypal.pyplcheckout.billingagreements.view.customview.PayPalBillingAgreementsTermsHeaderView
import com.paypal.pyplcheckout.home.view.customviews.LinkTextView
import com.paypal.pyplcheckout.home.view.customviews.PayPalCurrencyConversionView
import com.paypal.pyplcheckout.home.view.customviews.PayPalPoliciesAndRightsLinkView
import com.paypal.pyplcheckout.info.view.customviews.PYPLTransactionDetailsView
import com.paypal.pyplcheckout.utils.DialogMaker
import com.stripe.android.view.CardBrandView
import gr.zallatro.rtpulse.MainActivity
import gr.zallatro.rtpulse.ui.calendar.EditClassFragment
import gr.zallatro.rtpulse.ui.cards.MyCardsFragment
import gr.zallatro.rtpulse.ui.cards.SuccessCardAdded
import gr.zallatro.rtpulse.ui.login.LoginActivity
import gr.zallatro.rtpulse.ui.subscriptions.AvailablePacketDetailsFragment
import gr.zallatro.rtpulse.ui.subscriptions.BankPaymentActivity
import gr.zallatro.rtpulse.ui.subscriptions.SuccessPaymentFragment
import gr.zallatro.rtpulse.ui.users.exercises.ExerciseFragment
import gr.zallatro.rtpulse.ui.users.notes.UserNotesFragment
import gr.zallatro.trainingpro.R
import mediabase.HostWrapper
import mediaplayer.PlayerImpl
import parcel.ParcelCollectionReader
import playerui.ChoiceDialog
import playerui.ChoiceDialogHolder
import playerui.ChoiceItemHolder
import playerui.OverflowAnimationController
import strings.StringUtils
import trackselection.TrackParameters
import trackselection.TrackParametersBuilder
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Calendar
import java.util.TimeZone

/**
 * The kind must match the target's type, because each branch casts target without a check and a
 * mismatch throws ClassCastException on the first click.
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as EditClassFragment
                // An empty seats field stops the request before any view changes or network call,
                // so the user can correct it and click again.
                if (fragment.seatsInput.text.toString().isEmpty()) {
                    fragment.messages.showMessage(fragment.getString(R.string.fill_seats))
                } else {
                    // The save button is hidden and the progress bar shown before the request
                    // starts; this method does not restore them.
                    fragment.saveButton.visibility = View.GONE
                    fragment.progressBar.visibility = View.VISIBLE
                    val url = fragment.resources.getString(R.string.domain) + "/mobile/schedule/edit"
                    val editParams: String
                    val action: String
                    // A non-null schedule marks an edit of an existing entry, so the old date,
                    // time and trainer go along with its id; each pair begins with "&" so it can
                    // follow the last value of the body directly.
                    if (fragment.schedule != null) {
                        editParams = "&scheduleId=" + fragment.schedule.id + "&prevsdate=" + fragment.schedule.date +
                            "&prevtime=" + fragment.schedule.time + "&prevtrainer=" + fragment.schedule.trainer
                        action = "edit"
                    } else {
                        // When adding, editParams stays empty, so no schedule fields are appended
                        // to the body.
                        action = "add"
                        editParams = ""
                    }
                    // The spinner positions index straight into the fragment's lists, so each list
                    // must be in the same order as its spinner's items.
                    val course = fragment.courses[fragment.classSpinner.selectedItemPosition] as AvailableCourse
                    val user = fragment.user
                    // A trainer who is not an admin does not pick the trainer
                    val trainer: User? = if (user.canEditOwnSchedule && !user.canEditSchedule) {
                        null
                    } else {
                        fragment.trainers[fragment.trainerSpinner.selectedItemPosition] as User
                    }
                    // Room is nullable here; a null entry leaves the fragment's current roomId
                    // unchanged.
                    val room = fragment.rooms[fragment.roomSpinner.selectedItemPosition] as Room?
                    val date = fragment.datePicker.dayOfMonth.toString() + "/" + (fragment.datePicker.month + 1) + "/" +
                        fragment.datePicker.year
                    val calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Athens"))
                    calendar.firstDayOfWeek = Calendar.MONDAY
                    calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                    // Year, month and day are set after the day-of-week field, so the day of week
                    // read below follows the picked date.
                    calendar.set(fragment.datePicker.year, fragment.datePicker.month, fragment.datePicker.dayOfMonth)
                    // A null trainer keeps the trainerId already stored on the fragment instead of
                    // clearing it.
                    if (trainer != null) {
                        fragment.trainerId = trainer.id
                    }
                    fragment.roomId = if (room != null) room.id else fragment.roomId
                    // Day of week counted from Monday = 1 to Sunday = 7
                    val dayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1
                    // DAY_OF_WEEK counts Sunday as 1 and Monday as 2, so Sunday gives 0 and is
                    // moved to 7, while Monday gives 1.
                    val day = if (dayIndex != 0) dayIndex else 7
                    // The hour and minute properties exist from API level 23; older devices read
                    // currentHour and currentMinute. Both are zero-padded, so 9 and 5 become
                    // "09:05".
                    val time = if (Build.VERSION.SDK_INT >= 23) {
                        String.format("%02d:%02d", fragment.timePicker.hour, fragment.timePicker.minute)
                    } else {
                        String.format("%02d:%02d", fragment.timePicker.currentHour, fragment.timePicker.currentMinute)
                    }
                    // The body is form-style text that starts with the user's token, then action,
                    // classId, sdate, day, time, weekly, seats, trainerId and roomId, in that
                    // order.
                    val builder = StringBuilder("token=")
                    StringUtils.appendAll(builder, fragment.user.token, "&action=", action, "&classId=")
                    val body = ParcelCollectionReader.appendAndBuild(
                        builder.append(course.id).append("&sdate=").append(date).append("&day=").append(day)
                            .append("&time=").append(time).append("&weekly=").append(fragment.weeklyCheck.isChecked)
                            .append("&seats=").append(fragment.seatsInput.text).append("&trainerId=")
                            .append(fragment.trainerId).append("&roomId="),
                        fragment.roomId,
                        editParams
                    )
                    // The request runs with the fragment's context, and its response goes back to
                    // the fragment through FragmentCallback with the code 5.
                    val task = RemoteRequestTask(fragment.requireContext(), url, body)
                    task.callback = FragmentCallback(fragment, 5)
                    task.execute(null)
                }
            }
            1 -> {
                (target as m_2).j()
                throw NullPointerException()
            }
            // Kinds 2 to 13 pass the target and the clicked view to a static handler on the
            // target's own class.
            2 -> OtpErrorFragment.j(target as OtpErrorFragment, view)
            3 -> PaymentButton.b(target as PaymentButton, view)
            4 -> PayPalAddressBookInfoView.g(target as PayPalAddressBookInfoView, view)
            5 -> PayPalNewShippingAddressReviewView.k(target as PayPalNewShippingAddressReviewView, view)
            6 -> NativeAuthParentFragment.j(target as NativeAuthParentFragment, view)
            7 -> PayPalBillingAgreementsInfoHeader.c(target as PayPalBillingAgreementsInfoHeader, view)
            8 -> PayPalBillingAgreementsTermsHeaderView.a(target as PayPalBillingAgreementsTermsHeaderView, view)
            9 -> LinkTextView.h(target as LinkTextView, view)
            10 -> PayPalCurrencyConversionView.x(target as PayPalCurrencyConversionView, view)
            11 -> PayPalPoliciesAndRightsLinkView.x(target as PayPalPoliciesAndRightsLinkView, view)
            12 -> DialogMaker.k(target as DialogMaker, view)
            13 -> PYPLTransactionDetailsView.a(target as PYPLTransactionDetailsView, view)
            14 -> {
                val window = (target as CardBrandView).F
                // Each click switches the target's window between shown and dismissed.
                if (window.isShowing) {
                    window.dismiss()
                } else {
                    window.show()
                }
            }
            15 -> {
                val myFragment = target as MyCardsFragment
                // The loading layout is shown and brought to the front so it covers the screen
                // while the bank activity starts.
                myFragment.loadingLayout.visibility = View.VISIBLE
                myFragment.loadingLayout.bringToFront()
                val bankPaymentIntent = Intent(myFragment.requireActivity(), BankPaymentActivity::class.java)
                val bankPaymentBundle = Bundle()
                bankPaymentBundle.putParcelable("user", myFragment.user)
                bankPaymentBundle.putParcelable("settings", myFragment.settings)
                try {
                    // The token is URL-encoded as UTF-8 so it fits into the query string. If
                    // encoding throws, the message is shown and the activity still launches, only
                    // without a bankUrl extra.
                    bankPaymentBundle.putString("bankUrl",
                        myFragment.resources.getString(R.string.domain) + "/users/cards/add-new-card?token=" + URLEncoder.encode(
                            myFragment.user.token, "UTF-8"
                        )
                    )
                } catch (e: UnsupportedEncodingException) {
                    myFragment.messages.showMessage(e.message)
                }
                bankPaymentIntent.putExtras(bankPaymentBundle)
                // The result of the card screen comes back through the fragment's cardAddLauncher.
                myFragment.cardAddLauncher.launch(bankPaymentIntent, null)
            }
            16 -> {
                val myFragment = target as SuccessCardAdded
                val bundle = Bundle()
                // The destination must read these parcelables under the same keys, "user" and
                // "settings".
                bundle.putParcelable("user", myFragment.user)
                bundle.putParcelable("settings", myFragment.settings)
                myFragment.navController.navigate(
                    R.id.action_successCardAdded_to_nav_my_cards,
                    bundle,
                    null
                )
            }
            17 -> {
                val activity = target as LoginActivity
                // The progress layout is shown before startLogin so it is visible for as long as
                // the login takes.
                activity.progressLayout.visibility = View.VISIBLE
                activity.startLogin()
            }
            18 -> {
                val myFragment = target as AvailablePacketDetailsFragment
                val bundle = Bundle()
                bundle.putParcelable("user", myFragment.user)
                bundle.putParcelable("settings", myFragment.settings)
                // The packet goes along with the user and settings so the payment screen knows
                // what is being bought.
                bundle.putParcelable("packet", myFragment.packet)
                myFragment.navController.navigate(
                    R.id.action_nav_available_packet_details_to_choosePaymentFragment,
                    bundle,
                    null
                )
            }
            19 -> {
                val myFragment = target as SuccessPaymentFragment
                val paymentsBundle = Bundle()
                paymentsBundle.putParcelable("user", myFragment.user)
                paymentsBundle.putParcelable("settings", myFragment.settings)
                val activity = myFragment.requireActivity() as MainActivity
                // The menu item is chosen by the entry name of nav_calendar, so the menu highlight
                // matches the calendar screen that the navigation opens.
                val resourceEntryName = activity.resources.getResourceEntryName(R.id.nav_calendar)
                activity.menuSelection.selectItem(resourceEntryName)
                myFragment.navController.navigate(
                    R.id.action_nav_success_payment_to_nav_calendar,
                    paymentsBundle,
                    null
                )
            }
            20 -> {
                val myFragment = target as ExerciseFragment
                val bundle = Bundle()
                // Only the exercise is passed to the player screen.
                bundle.putParcelable("exercise", myFragment.exercise)
                myFragment.navController.navigate(
                    R.id.action_nav_exercise_fragment_to_playerFragment,
                    bundle,
                    null
                )
            }
            21 -> {
                val myFragment = target as UserNotesFragment
                val bundle = Bundle()
                bundle.putParcelable("user", myFragment.user)
                // Both the user whose notes are shown and the logged-in user are passed on, under
                // separate keys.
                bundle.putParcelable("loggedUser", myFragment.loggedUser)
                myFragment.navController.navigate(
                    R.id.action_nav_user_notes_to_nav_user_note,
                    bundle,
                    null
                )
            }
            22 -> {
                val updater = (target as MainActivity).updater
                // The library's completeUpdate: without a connection to the Play Store it logs
                // onError(-9) and hands back a failed task; otherwise it asks the service to install.
                updater.completeUpdate()
            }
            // The target's onClick lambda runs with no arguments, and the clicked view is not
            // passed to it.
            23 -> (target as UIState).onClick.invoke()
            24 -> ChoiceDialog.handleClick(target as ChoiceDialog)
            25 -> {
                val dialog = (target as ChoiceDialogHolder).dialog
                val player = dialog.player
                // The player must exist and report command 29 as available; otherwise the click
                // does nothing and the settings window stays open.
                if (player != null && (player as HostWrapper).isCommandAvailable(29)) {
                    val parameters = (dialog.player as PlayerImpl).getTrackParameters()
                    val currentPlayer = dialog.player
                    // New parameters are built from a copy of the current ones, so only type 1 is
                    // cleared and reset and every other setting is kept.
                    val builder = TrackParametersBuilder(parameters)
                    builder.clearType(1)
                    builder.resetType(1)
                    val updated = TrackParameters(builder)
                    (currentPlayer as PlayerImpl).setTrackParameters(updated)
                    val autoText = dialog.resources.getString(R.string.exo_track_selection_auto)
                    (dialog.settingsAdapter.subTexts as Array<String>)[1] = autoText
                    dialog.settingsWindow.dismiss()
                }
            }
            26 -> {
                val holder = target as ChoiceItemHolder
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not
                // bound, and that case falls to the else branch and dismisses the window.
                val position = holder.bindingAdapterPosition
                val dialog = holder.dialog
                val settingsButton = dialog.settingsButton
                // Row 0 opens the primary options submenu and row 1 the secondary one, both
                // anchored on the settings button; any other row closes the settings window.
                if (position == 0) {
                    dialog.showSubmenu(dialog.primaryOptionsAdapter, settingsButton)
                } else if (position == 1) {
                    dialog.showSubmenu(dialog.secondaryOptionsAdapter, settingsButton)
                } else {
                    dialog.settingsWindow.dismiss()
                }
            }
            27 -> {
                val dialog = (target as ChoiceDialogHolder).dialog
                val player = dialog.player
                // The same guard as kind 25 applies: with no player, or with command 29
                // unavailable, the window is not dismissed.
                if (player != null && (player as HostWrapper).isCommandAvailable(29)) {
                    val parameters = (dialog.player as PlayerImpl).getTrackParameters()
                    val currentPlayer = dialog.player
                    val builder = TrackParametersBuilder(parameters)
                    // Unlike kind 25, this branch clears type 3 and sets the text flags mask, and
                    // it leaves the settings subtexts as they are.
                    builder.clearType(3)
                    builder.textFlagsMask = -3
                    val updated = TrackParameters(builder)
                    (currentPlayer as PlayerImpl).setTrackParameters(updated)
                    dialog.settingsWindow.dismiss()
                }
            }
            else -> {
                val controller = target as OverflowAnimationController
                // Hide callbacks are reset on every click, even when the clicked view is neither
                // overflow button and no animation starts.
                controller.resetHideCallbacks()
                if (view.id == R.id.exo_overflow_show) {
                    controller.overflowShowAnimator.start()
                } else if (view.id == R.id.exo_overflow_hide) {
                    controller.overflowHideAnimator.start()
                }
            }
        }
    }
}
