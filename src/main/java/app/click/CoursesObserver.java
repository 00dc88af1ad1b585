/*
 * Routes LiveData changes to one of several screens, chosen by the kind fixed at construction.
 * Target and data are cast to the types that kind expects, so a mismatched pair throws
 * ClassCastException. Kind 0 stores the user on the courses screen and renders the credits line.
 * Kinds 1 to 16 forward target and data to a static method on the target's class, and kind 17 only
 * stores the user on the reservations screen. Every other kind updates the profile screen from
 * either a full or a partial user.
 */
package app.click;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;
import com.paypal.android.platform.authsdk.captcha.analytics.CaptchaAnalyticsViewModel;
import com.paypal.android.platform.authsdk.captcha.ui.CaptchaChallengeFragment;
import com.paypal.android.platform.authsdk.captcha.ui.CaptchaEvent;
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorFragment;
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorViewModel;
import com.paypal.android.platform.authsdk.stepup.analytics.StepUpAnalyticsViewModel;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpChallengeFragment;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent;
import com.paypal.pyplcheckout.addressbook.AddressReviewState;
import com.paypal.pyplcheckout.addressbook.view.AddressRecommendationViewState;
import com.paypal.pyplcheckout.addressbook.view.customviews.PayPalNewShippingAddressHeaderView;
import com.paypal.pyplcheckout.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.paypal.pyplcheckout.addressbook.view.fragments.PYPLAddressRecommendationFragment;
import com.paypal.pyplcheckout.addressbook.view.fragments.PYPLNewShippingAddressReviewFragment;
import com.paypal.pyplcheckout.billingagreements.view.customview.PayPalBillingAgreementsTermsBodyView;
import com.paypal.pyplcheckout.billingagreements.view.customview.PayPalBillingAgreementsTermsFooterLink;
import com.paypal.pyplcheckout.billingagreements.viewmodel.BaTermsFooterState;
import com.paypal.pyplcheckout.billingagreements.viewmodel.BaTermsState;
import com.paypal.pyplcheckout.events.SingleLiveEvent;
import com.paypal.pyplcheckout.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.home.view.customviews.PayPalExitLoadingSpinner;
import com.paypal.pyplcheckout.userprofile.model.UserState;
import com.paypal.pyplcheckout.userprofile.view.customviews.PayPalPoliciesView;
import com.paypal.pyplcheckout.userprofile.view.customviews.PayPalProfileHeaderView;
import com.paypal.pyplcheckout.userprofile.view.customviews.PayPalProfileInfoView;

import app.api.model.User;

import gr.zallatro.rtpulse.ui.calendar.CoursesFragment;
import gr.zallatro.rtpulse.ui.myreservattions.MyReservationsFragment;
import gr.zallatro.rtpulse.ui.users.profile.ProfileFragment;
import gr.zallatro.trainingpro.R;

/**
 * CoursesObserver dispatches each change to a handler chosen by its kind.
 * For kind 0 it updates the credits view of the courses screen; if the user
 * has 3 or fewer credits (but not -1), the last character is displayed in red.
 */
public final class CoursesObserver implements Observer {
    /**
     * Selects the branch in onChanged; values above 17 and negative values all take the profile
     * branch.
     */
    public final int kind;
    /**
     * Untyped so one observer class can serve every screen; its actual type must match kind.
     */
    public final Object target;

    public CoursesObserver(Object target , int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Called when the observed data changes.
     *
     * @param data the new value of the observed data.
     */
    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0:
                ((CoursesFragment) target).user = ((User) data);
                // A null value is first stored as the user and then throws NullPointerException
                // here.
                int value = ((User) data).credits;
                // The span below colors the last character of this text, so the text must not be
                // empty.
                String dialogsText = ((CoursesFragment) target).dialogs.creditsText(value);
                // The finished line is the credits_label string followed by this spannable, and
                // TextUtils.concat keeps the color span.
                SpannableString spannable = new SpannableString(dialogsText);
                // Check if the credits are 3 or less to set the red text,
                // but if it´s -1 then no color needed
                if (value <= 3 &&  value != -1) {
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at
                    // either edge of the last character.
                    spannable.setSpan(new ForegroundColorSpan(Color.RED), dialogsText.length() - 1, dialogsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                ((CoursesFragment) target).creditsView.setText(TextUtils.concat(((CoursesFragment) target).getString(R.string.credits_label), spannable));

                break;
            case 1:
                // Kinds 1 to 16 add no logic of their own. Each casts target, and data where
                // needed, then calls the matching static method on the target's class, which holds
                // the behavior.
                CaptchaAnalyticsViewModel.b((( CaptchaAnalyticsViewModel) target), ( CaptchaEvent) data);
                break;
            case 2:
                CaptchaChallengeFragment.l((( CaptchaChallengeFragment )target ), (Result)data);
                break;
            case 3:
                OtpErrorFragment.i((( OtpErrorFragment) target), (OtpErrorViewModel.OtpErrorViewState)data);
                break;
            case 4:
                StepUpAnalyticsViewModel.b((( StepUpAnalyticsViewModel) target), (StepUpEvent) data);
                break;
            case 5:
                StepUpChallengeFragment.l((( StepUpChallengeFragment) target), (Result) data);
                break;
            case 6:
                PayPalNewShippingAddressHeaderView.a((( PayPalNewShippingAddressHeaderView) target), (String) data);
                break;
            case 7:
                PayPalNewShippingAddressReviewView.e((( PayPalNewShippingAddressReviewView ) target), (AddressReviewState)data);
                break;
            case 8:
                PYPLAddressRecommendationFragment.k((( PYPLAddressRecommendationFragment) target), (AddressRecommendationViewState)data);
                break;
            case 9:
                PYPLNewShippingAddressReviewFragment.i((( PYPLNewShippingAddressReviewFragment) target), (AddressReviewState)data);
                break;
            case 10:
                PayPalBillingAgreementsTermsBodyView.a((( PayPalBillingAgreementsTermsBodyView) target), (BaTermsState)data);
                break;
            case 11:
                PayPalBillingAgreementsTermsFooterLink.a((( PayPalBillingAgreementsTermsFooterLink) target), (BaTermsFooterState)data);
                break;
            case 12:
                SingleLiveEvent.b((( SingleLiveEvent) target), data);
                break;
            case 13:
                PayPalExitLoadingSpinner.b((( PayPalExitLoadingSpinner) target), (ContingencyEventsModel)data);
                break;
            case 14:
                PayPalPoliciesView.a((( PayPalPoliciesView) target), (UserState)data);
                break;
            case 15:
                PayPalProfileHeaderView.a((( PayPalProfileHeaderView ) target), (UserState)data);
                break;
            case 16:
                PayPalProfileInfoView.a((( PayPalProfileInfoView) target), (UserState)data);
                break;
            // Kind 17 only stores the new user on the reservations screen; nothing is redrawn
            // here.
            case 17:
                ((MyReservationsFragment) target).user = (( User) data);
                break;
            default:
                // The profile branch tells updates apart by email. A user with an email is a full
                // record, and one without carries only credits and their expiration.
                ProfileFragment fragment = (ProfileFragment) target;
                User item = (User) data;

                                    if (item.email  != null) {
                                        fragment.loggedUser = item;
                                        // The shown profile is replaced only when it belongs to
                                        // the logged user and differs by equals, so an identical
                                        // update skips populateViews. On another member's profile
                                        // it stays untouched, though loggedUser still changes.
                                        if(fragment.user.id == fragment.loggedUser.id) {
                                            if(!item.equals(fragment.user)) {
                                                fragment.user = fragment.loggedUser;
                                                fragment.populateViews();

                                            }

                                        }

                                    }
                                    else{
                                        // The partial path writes into the existing loggedUser, so
                                        // it must already be non-null when an update without email
                                        // arrives.
                                        fragment.loggedUser.credits = item.credits;
                                        fragment.loggedUser.creditsExpiration = item.creditsExpiration;
                                        //Update the credits and expiration in the user profile if the logged user is the same
                                        if (fragment.loggedUser.id == fragment.user.id) {
                                            fragment.user.credits = item.credits;
                                            fragment.user.creditsExpiration = item.creditsExpiration;

                                            // Only the two credit views are refreshed, found by
                                            // id, instead of calling populateViews. Credits are
                                            // shown as a decimal string, so 12 becomes "12".
                                            TextView profileCredits = fragment.rootLayout.findViewById(R.id.profile_credits);
                                            TextView profileCreditExpiration = fragment.rootLayout.findViewById(R.id.profile_credits_expiration);
                                            profileCredits.setText(String.valueOf(fragment.user.credits));
                                            profileCreditExpiration.setText(fragment.user.creditsExpiration);

                                        }

                                    }
                break;
        }
            }
}
