// Stands in for the material-calendarview library (2.x API): makes the title of the shown period.
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface TitleFormatter {
    CharSequence formatTitle(CalendarDay day);
}
