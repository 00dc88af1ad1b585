// Stands in for the material-calendarview library (2.x API): a day of the calendar, months 1..12.
package com.prolificinteractive.materialcalendarview;

import java.time.LocalDate;

public final class CalendarDay {
    private final LocalDate date;

    private CalendarDay(LocalDate date) { this.date = date; }

    public static CalendarDay from(LocalDate date) { return new CalendarDay(date); }

    public LocalDate getDate() { return date; }
    public int getYear() { return date.getYear(); }
    public int getMonth() { return date.getMonthValue(); }
    public int getDay() { return date.getDayOfMonth(); }
}
