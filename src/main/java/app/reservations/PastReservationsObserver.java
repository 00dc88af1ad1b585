/*
 * Serves two LiveData streams for the past tab, choosing its branch by switching_field. With 0 it
 * casts the value to User, stores it on the fragment and renders its credits; with any other value
 * it reads a Boolean and reloads the list when it is true.
 */
package app.reservations;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.lifecycle.Observer;

import gr.zallatro.trainingpro.R;

import java.io.IOException;

import app.api.model.User;

public final class PastReservationsObserver implements Observer {

	/**
	 * 0 picks the credits branch and any other value the reload branch.
	 */
	public final int switching_field;
	public final PastReservationsFragment fragment;

	public PastReservationsObserver(PastReservationsFragment fragment, int switching_field) {
		this.switching_field = switching_field;
		this.fragment = fragment;
	}

	@Override
	public void onChanged(Object arg) {
		switch (switching_field) {
			case 0: {
				User user = (User) arg;
				fragment.user = user;
				int credits = user.credits;
				String creditsText = fragment.messenger.formatCredits(credits);
				SpannableString styledCredits = new SpannableString(creditsText);
				// Low credit counts get their last character coloured red
				if (credits <= 3 && credits != -1) {
					// For example, 2 or 0 is highlighted, but 4 and -1 are not; an empty
					// creditsText would give a span start of -1 and throw.
					styledCredits.setSpan(new ForegroundColorSpan(Color.RED), creditsText.length() - 1, creditsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				// TextUtils.concat keeps the span after the label is prepended.
				fragment.creditsView.setText(TextUtils.concat(fragment.getString(R.string.credits_label), styledCredits));
				break;
			}
			default: {
				// A null value throws on unboxing, and false leaves the list alone.
				Boolean reload = (Boolean) arg;
				if (reload) {
					try {
						// Keeps the IOException handler valid; the call declares no checked exception
						if (false) {
							throw (IOException) null;
						}
						fragment.loadReservations();
					} catch (IOException e) {
						fragment.messenger.showMessage(e.getMessage());
					}
				}
				break;
			}
		}
	}
}
