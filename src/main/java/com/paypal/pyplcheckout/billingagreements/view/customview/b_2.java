/*
 * When a row's play button is tapped, opens the exercise's video link in whichever app handles
 * ACTION_VIEW, starting it from the adapter's context.
 */
package com.paypal.pyplcheckout.billingagreements.view.customview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.adapters.UserExerciseAdapter;
import app.api.model.Exercise;

/** App click listener (obfuscated name), kind 14: a row's play button opens the exercise video. */
public final class b_2 implements View.OnClickListener {
    public final int kind;
    public final UserExerciseAdapter adapter;
    public final Exercise exercise;

    public b_2(int kind, UserExerciseAdapter adapter, Exercise exercise) {
        this.kind = kind;
        this.adapter = adapter;
        this.exercise = exercise;
    }

    /**
     * kind is not read, and adapter.context must be a Fragment or the cast fails.
     */
    @Override
    public void onClick(View view) {
        ((Fragment) adapter.context).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(exercise.videoUrl)));
    }
}
