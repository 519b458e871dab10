package datetime

import java.util.Calendar

/** A copy of this calendar (same time, fields and time zone) that can be changed on its own. */
fun Calendar.cloneCalendar(): Calendar = clone() as Calendar
