// Stands in for the material-calendarview library (2.x API): MaterialCalendarView's State/StateBuilder (obfuscated name).
package com.prolificinteractive.materialcalendarview;

import java.time.DayOfWeek;

public final class m_2 {
    public final MaterialCalendarView g;
    public CalendarMode a = CalendarMode.MONTHS;
    public DayOfWeek firstDayOfWeek = DayOfWeek.SUNDAY;

    public m_2(MaterialCalendarView g, m_2 from, boolean unused) {
        this.g = g;
        if (from != null) { a = from.a; firstDayOfWeek = from.firstDayOfWeek; }
    }

    public m_2 edit() { return new m_2(g, this, false); }

    public m_2 setCalendarDisplayMode(CalendarMode mode) { a = mode; return this; }

    public m_2 setFirstDayOfWeek(DayOfWeek day) { firstDayOfWeek = day; return this; }

    public void commit() { a(); }

    /** Commits this state to the view. */
    public void a() { g.b0 = this; g.render(); }
}
