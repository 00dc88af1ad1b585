/*
 * Shows a list in a RecyclerView in one of two fixed modes chosen by viewType: 0 shows users as
 * search result rows, and any other value shows exercises with their counts, video link and
 * completion state. onCreateViewHolder inflates the layout for the mode, and onBindViewHolder
 * casts the item at the position and fills the row. context is cast to an Android Context to read
 * resources, and ExerciseViewHolder reads clickListener when a row is clicked. The checkbox and
 * video icon get new listeners on each bind.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.api.model.Exercise;
import app.api.model.User;

import com.paypal.pyplcheckout.billingagreements.view.customview.b_2;

import gr.zallatro.trainingpro.R;

import image.ImageLoader;

import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

public final class UserExerciseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int viewType;
    /**
     * Typed Object but cast to Context whenever strings or resources are needed, so it must be a
     * Context.
     */
    public final Object context;
    public final ArrayList items;
    public final Object clickListener;

    public UserExerciseAdapter(Object context, ArrayList items, Object clickListener, int viewType) {
        this.viewType                 = viewType;
        this.context                  = context;
        this.items                    = items;
        this.clickListener            = clickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // As in ExerciseBookAdapter, the mode field rather than the viewType argument selects the
        // layout, so all holders of one adapter have the same class.
        switch (this.viewType) {
            case 0 -> {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_list_item, parent, false);
                return new SearchResultViewHolder(this, view);
            }
            default -> {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exercise_item, parent, false);
                return new ExerciseViewHolder(this, view);
            }
        }
    }

    @Override
    public final int getItemCount() {

        switch (this.viewType) {
            case 0 -> {
                return items.size();
            }
            default -> {
                return items.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (this.viewType) {
            case 0 -> {
                SearchResultViewHolder searchResultHolder = (SearchResultViewHolder) holder;
                User user = (User) this.items.get(position);
                String imageName = user.image;

                // Clears any image left from the item this recycled row showed before, so that
                // image does not appear while the new one loads or when the user has none.
                searchResultHolder.userImage.setImageDrawable(null);

                if (imageName != null && !imageName.isEmpty()) {
                    try {
                        ImageLoader imageLoader = new ImageLoader(((ImageView) searchResultHolder.userImage));
                        // The URL joins the domain string resource, the member path, the user id
                        // and the file name. For example, id 42 with image a.jpg gives the domain
                        // followed by /images/members/42/a.jpg.
                        imageLoader.load(((Context) this.context).getResources().getString(R.string.domain) + "/images/members/" + user.id + "/" + imageName);
                    } catch (RejectedExecutionException e) {
                        searchResultHolder.userImage.setBackgroundResource(R.drawable.ic_user_photo);
                    }
                } else {
                    searchResultHolder.userImage.setBackgroundResource(R.drawable.ic_user_photo);
                }

                searchResultHolder.fullNameView.setText(user.getFullName());
                String email = user.email;
                searchResultHolder.emailView.setText(email);
                String phone = user.phone;
                // A null phone is shown as the unknown string, while a null email is passed to
                // setText as it is.
                if (phone == null) {
                    phone = ((Context) this.context).getString(R.string.unknown);
                }
                searchResultHolder.phoneView.setText(phone);
                // Credits are never shown in this adapter.
                searchResultHolder.creditsView.setVisibility(View.GONE);
            }
            default -> {
                ExerciseViewHolder exerciseViewHolder = (ExerciseViewHolder) holder;
                Exercise exercise = (Exercise) this.items.get(position);
                exerciseViewHolder.getTitle().setText(exercise.name);
                // Each count row is shown only for a value above zero, and zero or a negative
                // value hides the whole parent row. Visibility is set on both paths because a
                // recycled row may have hidden it.
                if (exercise.duration > 0) {
                    ((LinearLayout) exerciseViewHolder.getDuration().getParent()).setVisibility(View.VISIBLE);
                    exerciseViewHolder.getDuration().setText(String.valueOf(exercise.duration));
                } else {
                    ((LinearLayout) exerciseViewHolder.getDuration().getParent()).setVisibility(View.GONE);
                }
                if (exercise.repeats > 0) {
                    ((LinearLayout) exerciseViewHolder.getRepeats().getParent()).setVisibility(View.VISIBLE);
                    exerciseViewHolder.getRepeats().setText(String.valueOf(exercise.repeats));
                } else {
                    ((LinearLayout) exerciseViewHolder.getRepeats().getParent()).setVisibility(View.GONE);
                }
                if (exercise.sets > 0) {
                    ((LinearLayout) exerciseViewHolder.getSets().getParent()).setVisibility(View.VISIBLE);
                    exerciseViewHolder.getSets().setText(String.valueOf(exercise.sets));
                } else {
                    ((LinearLayout) exerciseViewHolder.getSets().getParent()).setVisibility(View.GONE);
                }
                // The play icon appears only when there is a video URL, and its click listener is
                // built from this adapter and the bound exercise.
                if (exercise.videoUrl == null) {
                    exerciseViewHolder.playVideo().setVisibility(View.GONE);
                } else {
                    exerciseViewHolder.playVideo().setVisibility(View.VISIBLE);
                    exerciseViewHolder.playVideo().setOnClickListener(new b_2(14, this, exercise));
                }
                // A completed exercise shows no checkbox. Its completion time appears only if one
                // is recorded, in the same day/month/year 24-hour format used elsewhere.
                if (exercise.completed) {
                    exerciseViewHolder.getCompleteCheckBox().setVisibility(View.GONE);

                    if (exercise.completedAt != null) {
                        exerciseViewHolder.getCompletedLayout().setVisibility(View.VISIBLE);
                        DateTimeFormatter  formatter        = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
                        String s = exercise.completedAt.format(formatter);
                        exerciseViewHolder.getCompletedAt().setText(s);
                    } else {
                        exerciseViewHolder.getCompletedLayout().setVisibility(View.GONE);
                    }
                } else {
                    exerciseViewHolder.getCompletedLayout().setVisibility(View.GONE);
                    exerciseViewHolder.getCompleteCheckBox().setVisibility(View.VISIBLE);
                    // The old listener is removed before unchecking, because setChecked calls any
                    // attached listener and would otherwise report a change for the exercise this
                    // row showed before it was recycled.
                    exerciseViewHolder.getCompleteCheckBox().setOnCheckedChangeListener(null);
                    exerciseViewHolder.getCompleteCheckBox().setChecked(false);

                    // The new listener is created with the position from this bind and with this
                    // adapter.
                    exerciseViewHolder.getCompleteCheckBox().setOnCheckedChangeListener(new AttendanceCheckListener(position, 1, this));

                }
            }
        }
    }
}
