// Stands in for the material-calendarview library (2.x API): a small working week/month calendar view.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

/** A title between prev/next arrows above one row (weeks) or six rows (months) of tappable days. */
public class MaterialCalendarView extends LinearLayout {
    public static final int SHOW_ALL = 7;
    /** The committed state (mode, first day of week). */
    public m_2 b0 = new m_2(this, null, false);
    private LocalDate current = LocalDate.now();
    private LocalDate selected;
    private OnDateSelectedListener listener;
    private TitleFormatter titleFormatter;
    private final TextView title;
    private final LinearLayout grid;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.addView(cell("<", v -> move(-1)));
        title = cell("", null);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(cell(">", v -> move(1)));
        addView(header);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) { this.listener = listener; }

    /** Days of the neighbouring months are always shown. */
    public void setShowOtherDates(int showOtherDates) {}

    public m_2 state() { return b0; }

    public void setCurrentDate(LocalDate date) { current = date; render(); }

    public void setSelectedDate(LocalDate date) { selected = date; current = date; render(); }

    public void setTitleFormatter(TitleFormatter formatter) { titleFormatter = formatter; render(); }

    private TextView cell(String text, OnClickListener click) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(16, 8, 16, 8);
        view.setOnClickListener(click);
        return view;
    }

    private boolean weeks() { return b0.a == CalendarMode.WEEKS; }

    private void move(int step) {
        current = weeks() ? current.plusWeeks(step) : current.plusMonths(step);
        render();
    }

    void render() {
        boolean weeks = weeks();
        LocalDate first = (weeks ? current : current.withDayOfMonth(1)).with(TemporalAdjusters.previousOrSame(b0.firstDayOfWeek));
        // With no title formatter, the title is the Month enum's upper-case name and the year,
        // such as "JANUARY" followed by the year, unlike the library, whose default formatter
        // gives a localized month name.
        title.setText(titleFormatter != null ? titleFormatter.formatTitle(CalendarDay.from(current)) : current.getMonth() + " " + current.getYear());
        grid.removeAllViews();
        for (int r = 0; r < (weeks ? 1 : 6); r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                LocalDate day = first.plusDays(r * 7 + i);
                TextView view = cell(String.valueOf(day.getDayOfMonth()), v -> {
                    selected = day;
                    current = day;
                    render();
                    if (listener != null) listener.onDateSelected(this, CalendarDay.from(day), true);
                });
                if (day.equals(selected)) view.setBackgroundColor(Color.LTGRAY);
                else if (!weeks && day.getMonthValue() != current.getMonthValue()) view.setTextColor(Color.GRAY);
                row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            grid.addView(row);
        }
    }
}
