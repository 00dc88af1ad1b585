/*
 * Binds one RecyclerView list in one of three modes fixed at construction: class schedules,
 * name/value pairs, or subscriptions. Both onCreateViewHolder and onBindViewHolder switch on the
 * adapter-wide viewType field, not on the per-row view type argument. So every row of one adapter
 * uses the same layout, and every item must be of that mode's model type. Class rows carry most of
 * the logic: seat and waitlist counts, reservation highlighting, an image loaded through Picasso,
 * and a background chosen from the active flag and night mode.
 */
package app.adapters;

import app.api.model.ClassSchedule;
import app.api.model.Pair2;
import app.api.model.Subscription;
import gr.zallatro.trainingpro.R;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class ClassListAdapter extends RecyclerView.Adapter {
    /**
     * Decides layout and binding for every row: 0 means ClassSchedule rows, 1 means Pair2 rows,
     * and any other value means Subscription rows.
     */
    public final int viewType;
    /**
     * Read by position only; every element must match viewType, or the casts in onBindViewHolder
     * throw ClassCastException. The constructor stores the caller's list itself, so later changes
     * show once the adapter is notified.
     */
    public final ArrayList items;

    public final Context context;


    public ClassListAdapter(Context context, ArrayList items, int i) {
        this.viewType = i;
        this.context = context;
        this.items = items;
    }

    /**
     * The two-argument form defaults to mode 0, the class schedule list.
     */
    public ClassListAdapter(Context context, ArrayList items) {
        this.viewType = 0;
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Every mode counts the same list, so the result is items.size() whatever viewType holds.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The holder cast here is the one onCreateViewHolder built for the same viewType, so the
        // two switches must keep the same cases.
        switch (this.viewType) {
            case 0:
                ClassViewHolder classViewHolder = (ClassViewHolder) viewHolder;
                ClassSchedule classSchedule = (ClassSchedule) this.items.get(i);

                classViewHolder.titleView.setText(classSchedule.name);
                // Holders are recycled, so each visibility is set both ways; a trainer hidden for
                // one row would otherwise stay hidden for the next row bound to this holder.
                if (classSchedule.trainer.isEmpty() || classSchedule.hideTrainer) {
                    classViewHolder.trainerView.setVisibility(View.GONE);
                } else {
                    if (classViewHolder.trainerView.getVisibility() == View.GONE) {
                        classViewHolder.trainerView.setVisibility(View.VISIBLE);
                    }
                    classViewHolder.trainerView.setText(classSchedule.trainer);
                }

                String classTime = classSchedule.time;
                classViewHolder.timeView.setText(classTime);

                TextView classTimeView = classViewHolder.timeView;
                TextView classSeatView = classViewHolder.seatsView;
                TextView waitSeatsView = classViewHolder.waitSeatsView;
                ProgressBar progressBar = classViewHolder.progressBar;

                // Numeric seat counts appear only when the seat total is nonzero and hideSeats is
                // off. Otherwise the progress bar is hidden, and with hideSeats a yes/no
                // availability message replaces the numbers.
                if (classSchedule.seats == 0 || classSchedule.hideSeats) {
                    if (classSchedule.hideSeats) {
                        classViewHolder.courseContainer.setPadding(5, 5, 5, 2);
                        // With seats hidden, a reserved user sees neither the seat line nor the
                        // waitlist line, while others see both.
                        if (classSchedule.reserved) {
                            classSeatView.setVisibility(View.GONE);
                            waitSeatsView.setVisibility(View.GONE);
                        } else {
                            classSeatView.setVisibility(View.VISIBLE);
                            waitSeatsView.setVisibility(View.VISIBLE);
                        }
                        if (classSchedule.availableSeats > 0) {
                            classSeatView.setText(R.string.there_are_available_seats);
                            classSeatView.setTextColor(classTimeView.getCurrentTextColor());
                        } else if (classSchedule.availableSeats == 0) {
                            classSeatView.setText(R.string.there_are_no_available_seats);
                            classSeatView.setTextColor(Color.RED);
                        }
                    } else {
                        classSeatView.setVisibility(View.GONE);
                    }
                    progressBar.setVisibility(View.GONE);
                } else {
                    // Example: seats 20 and availableSeats 5 give text ending ": 5/20" and
                    // progress (15*100)/20 = 75. Integer division truncates, and the enclosing
                    // branch guarantees seats is nonzero.
                    classSeatView.setText(context.getString(R.string.frseats) + ": " + classSchedule.availableSeats + "/" + classSchedule.seats);
                    progressBar.setProgress(((classSchedule.seats - classSchedule.availableSeats) * 100) / classSchedule.seats);
                    if (classSchedule.availableSeats == 0) {
                        classSeatView.setTextColor(Color.RED);
                    } else {
                        classSeatView.setTextColor(classTimeView.getCurrentTextColor());
                    }
                    // Restores visibility in case this recycled holder last showed a row where
                    // these views were gone.
                    if (classSeatView.getVisibility() != View.VISIBLE) {
                        classSeatView.setVisibility(View.VISIBLE);
                    }
                    if (progressBar.getVisibility() != View.VISIBLE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    if (waitSeatsView.getVisibility() != View.VISIBLE) {
                        waitSeatsView.setVisibility(View.VISIBLE);
                    }
                }

                // color must be hex digits without the leading '#'; Color.parseColor throws
                // IllegalArgumentException on a value it cannot parse.
                classViewHolder.colorView.setBackgroundColor(Color.parseColor("#" + classSchedule.color));

                // Runs after the seat branch, so a waitlist size of 0 hides the line even when
                // that branch just made it visible. Otherwise it shows free spots over size, red
                // when none remain.
                if (classSchedule.waitlist != 0) {
                    waitSeatsView.setText(context.getString(R.string.waitSeats) + ": " + classSchedule.waitlistSpots + "/" + classSchedule.waitlist);
                    if (classSchedule.waitlistSpots == 0) {
                        waitSeatsView.setTextColor(Color.RED);
                    } else {
                        waitSeatsView.setTextColor(classTimeView.getCurrentTextColor());
                    }
                } else {
                    waitSeatsView.setVisibility(View.GONE);
                }
                classViewHolder.reserveWaitlistView.setVisibility(View.GONE);
                if (classSchedule.reserved) {
                    classViewHolder.userReservedView.setVisibility(View.VISIBLE);
                    // A reserved seat number above the seat total marks a place beyond capacity,
                    // e.g. seat 22 in a 20-seat class shows the waitlist marker.
                    if (classSchedule.seat > classSchedule.seats) {
                        classViewHolder.reserveWaitlistView.setVisibility(View.VISIBLE);
                    }
                    // Both bold and normal are set explicitly, because a recycled holder may still
                    // be bold from an earlier reserved row.
                    classViewHolder.titleView.setTypeface(null, Typeface.BOLD);
                    classViewHolder.trainerView.setTypeface(null, Typeface.BOLD);
                    classTimeView.setTypeface(null, Typeface.BOLD);
                    classSeatView.setTypeface(null, Typeface.BOLD);
                    waitSeatsView.setTypeface(null, Typeface.BOLD);
                } else {
                    classViewHolder.userReservedView.setVisibility(View.GONE);
                    classViewHolder.titleView.setTypeface(null, Typeface.NORMAL);
                    classViewHolder.trainerView.setTypeface(null, Typeface.NORMAL);
                    classTimeView.setTypeface(null, Typeface.NORMAL);
                    classSeatView.setTypeface(null, Typeface.NORMAL);
                    waitSeatsView.setTypeface(null, Typeface.NORMAL);
                }
                // Picasso loads asynchronously into the recycled ImageView; with a null callback,
                // success or failure of the load is not observed here.
                Picasso.get().load(classSchedule.image).into(classViewHolder.imageView, null);
                // Inactive classes get a fixed grey background. Otherwise the card colour follows
                // the night-mode bits of uiMode (mask 48, night value 32).
                if (!classSchedule.active) {
                    classViewHolder.itemView.setBackgroundColor(Color.parseColor("#d3dde4"));
                    return;
                } else if ((this.context.getResources().getConfiguration().uiMode & 48) == 32) {
                    classViewHolder.itemView.setBackgroundColor(this.context.getResources().getColor(R.color.cardview_dark_background));
                    return;
                } else {
                    classViewHolder.itemView.setBackgroundColor(this.context.getResources().getColor(R.color.cardview_light_background));
                    return;
                }
            case 1:
                MedicalViewHolder medicalViewHolder = (MedicalViewHolder) viewHolder;
                // Each side falls back from the string field to a string resource id when the
                // field is null. A value that is still empty after that shows the "unknown"
                // string.
                Pair2 pair = (Pair2) this.items.get(i);
                String name = pair.key;
                if (name == null) {
                    name = this.context.getString(pair.x);
                }
                String value = pair.value;
                if (value == null) {
                    value = this.context.getString(pair.y);
                }
                if (value.isEmpty()) {
                    value = this.context.getString(R.string.unknown);
                }
                medicalViewHolder.nameView.setText(name);
                medicalViewHolder.valueView.setText(value);
                return;
            default:
                ReservationViewHolder2 packetViewHolder = (ReservationViewHolder2) viewHolder;
                Subscription subscription = (Subscription) this.items.get(i);
                packetViewHolder.colorView.setText(subscription.name);

                int credits = subscription.credits;
                String display;
                // Credits of -1 show the "unlimited" string; any other number, including 0, is
                // printed as is.
                if (credits == -1) {
                    display = this.context.getResources().getString(R.string.unlimited);
                } else {
                    display = String.valueOf(credits);
                }
                packetViewHolder.imageView.setText(display);

                // Joined with a single space, e.g. duration 3 and durationType "months" give "3
                // months".
                String duration = subscription.duration + " " + subscription.durationType;
                packetViewHolder.typeLabel.setText(duration);
                // Holder field names differ from their views: by the ids bound in
                // onCreateViewHolder, courseNameView shows the purchase date, dateView the start
                // date, and seatView the expiry.
                packetViewHolder.courseNameView.setText(subscription.purchaseDate);
                packetViewHolder.dateView.setText(subscription.fromDate);
                packetViewHolder.seatView.setText(subscription.expires);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Ignores the i argument and picks the layout from viewType. Views are found once here and
        // cached on the holder, so binding needs no findViewById.
        switch (this.viewType) {
            case 0:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.class_item, viewGroup, false);
                ClassViewHolder reservationViewHolder = new ClassViewHolder(view);
                reservationViewHolder.colorView = view.findViewById(R.id.classcolor);
                reservationViewHolder.imageView = (ImageView) view.findViewById(R.id.classimage);
                reservationViewHolder.titleView = (TextView) view.findViewById(R.id.classtitle);
                reservationViewHolder.trainerView = (TextView) view.findViewById(R.id.classtrainer);
                reservationViewHolder.timeView = (TextView) view.findViewById(R.id.classtime);
                reservationViewHolder.seatsView = (TextView) view.findViewById(R.id.classseats);
                reservationViewHolder.waitSeatsView = (TextView) view.findViewById(R.id.classwaitseats);
                reservationViewHolder.userReservedView = (TextView) view.findViewById(R.id.userreserved);
                reservationViewHolder.progressBar = (ProgressBar) view.findViewById(R.id.classprogress);
                reservationViewHolder.reserveWaitlistView = (TextView) view.findViewById(R.id.classreservewaitlist);
                reservationViewHolder.courseContainer = (ConstraintLayout) view.findViewById(R.id.courseContainer);
                return reservationViewHolder;
            case 1:
                View medicalView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.medical_item, viewGroup, false);
                MedicalViewHolder medicalViewHolder = new MedicalViewHolder(medicalView);
                medicalViewHolder.nameView = (TextView) medicalView.findViewById(R.id.medical_item_name);
                medicalViewHolder.valueView = (TextView) medicalView.findViewById(R.id.medical_item_value);
                return medicalViewHolder;
            default:
                // Every viewType other than 0 and 1 uses the subscription layout, matching the
                // default branches of the other switches.
                View packetView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.packet_item, viewGroup, false);
                ReservationViewHolder2 packetViewHolder = new ReservationViewHolder2(packetView);
                packetViewHolder.colorView = (TextView) packetView.findViewById(R.id.packetname);
                packetViewHolder.imageView = (TextView) packetView.findViewById(R.id.packetcredits);
                packetViewHolder.typeLabel = (TextView) packetView.findViewById(R.id.packetduration);
                packetViewHolder.courseNameView = (TextView) packetView.findViewById(R.id.packetpurchase);
                packetViewHolder.dateView = (TextView) packetView.findViewById(R.id.packetfrom);
                packetViewHolder.seatView = (TextView) packetView.findViewById(R.id.packetexpire);
                return packetViewHolder;
        }
    }
}
