/*
 * Acts as both a click listener and a reply callback, with target, first and second typed by kind.
 * For kind 7, a click marks a notification as read through the adapter. For any other kind, a
 * click disables the complete button, posts the completion request with this object as its
 * callback, and the reply goes back to the same ExerciseFragment.
 */
package com.paypal.pyplcheckout.addressbook.view.fragments;

import android.view.View;

import app.adapters.NotificationViewHolder;
import app.adapters.NotificationsAdapter;
import app.api.model.User;
import app.api.model.UserNotification;
import app.callback.EventCallback;
import app.request.RemoteRequestTask;
import gr.zallatro.rtpulse.ui.users.exercises.ExerciseFragment;
import gr.zallatro.trainingpro.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App click listener (obfuscated name). Kind 5: ExerciseFragment's complete button sends
 * /mobile/users/exercises/complete and hands the reply to onCompleteResult. Kind 7: a notification
 * row's mark-as-read button.
 */
public final class c_2 implements View.OnClickListener, EventCallback {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public c_2(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 7) {
            ((NotificationsAdapter) target).markAsRead((UserNotification) first, (NotificationViewHolder) second);
            return;
        }
        ExerciseFragment fragment = (ExerciseFragment) target;
        User user = (User) first;
        User loggedUser = (User) second;
        // Disabled before sending, so repeated taps cannot send a second request while the first
        // is in flight.
        fragment.completeButton.setEnabled(false);
        // The logged user's token is sent when there is one; user_id is always the viewed user.
        String token = loggedUser != null ? loggedUser.token : user.token;
        // The URL is the domain resource plus the path, and the body is form-encoded, for example
        // token=abc&user_id=5&exercise_id=9.
        String url = fragment.getResources().getString(R.string.domain) + "/mobile/users/exercises/complete";
        RemoteRequestTask task = new RemoteRequestTask(fragment.requireContext(), url,
                "token=" + token + "&user_id=" + user.id + "&exercise_id=" + fragment.exercise.id);
        // Registering this object as the callback is what routes the reply to onResponse below.
        task.callback = this;
        task.execute(null);
    }

    @Override
    public void onResponse(JSONObject json) {
        // Only the click path above registers this object as a callback, so target is cast to
        // ExerciseFragment here.
        ExerciseFragment fragment = (ExerciseFragment) target;
        try {
            fragment.onCompleteResult(json);
        } catch (JSONException e) {
            fragment.messenger.showError(e.getMessage());
        }
    }
}
