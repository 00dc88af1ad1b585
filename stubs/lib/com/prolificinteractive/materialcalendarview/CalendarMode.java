// Stands in for the material-calendarview library (2.x API): week or month display.
package com.prolificinteractive.materialcalendarview;

public enum CalendarMode { MONTHS, WEEKS }
