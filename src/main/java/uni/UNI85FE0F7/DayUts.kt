/*
 * Wraps a single Date for parsing, formatting, comparing and shifting times. The constructor turns
 * null, an empty string, a string, a number or a Date into a private Date. No method changes that
 * Date afterwards: the methods that shift a time work on a copy and return a new DayUts. The
 * comparison and difference methods take the same input kinds through _parseDate, which falls back
 * to the current time for anything it does not recognise.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray

@Suppress("invisible_reference","invisible_member","UNCHECKED_CAST","USELESS_CAST")
open class DayUts constructor(date: Any?) {
    private var _date: Date
    init {
        // The empty-string check comes first, so "" gives the current time instead of being
        // parsed; unsupported types also fall back to now.
        if (date == null || date == "") {
            _date = Date()
        } else if (UTSAndroid.`typeof`(date) == "string") {
            _date = Date(date as String)
        } else if (UTSAndroid.`typeof`(date) == "number") {
            _date = Date(date as Number)
        } else if (date is Date) {
            // A Date argument is copied through its epoch milliseconds, so later changes to the
            // caller's Date do not reach this instance.
            _date = Date(date.getTime())
        } else {
            _date = Date()
        }
    }
    open fun format(template: String): String {
        val year = _date.getFullYear()
        val month = _date.getMonth() + 1
        val day = _date.getDate()
        val hour = _date.getHours()
        val minute = _date.getMinutes()
        val second = _date.getSeconds()
        val millisecond = _date.getMilliseconds()
        // Tokens are replaced longest first (YYYY before YY, MM before M and so on) so that a
        // short token cannot consume half of a longer one; the inserted values are only digits, so
        // later passes leave them alone. Example: month index 2 becomes 3, which prints as "03"
        // for MM.
        return template.replace("YYYY", year.toString(10)).replace("YY", year.toString(10).slice(-2)).replace("MM", month.toString(10).padStart(2, "0")).replace("M", month.toString(10)).replace("DD", day.toString(10).padStart(2, "0")).replace("D", day.toString(10)).replace("HH", hour.toString(10).padStart(2, "0")).replace("H", hour.toString(10)).replace("mm", minute.toString(10).padStart(2, "0")).replace("m", minute.toString(10)).replace("ss", second.toString(10).padStart(2, "0")).replace("s", second.toString(10)).replace("SSS", millisecond.toString(10).padStart(3, "0"))
    }
    // Day 0 of the following month is the last day of the current month
    open fun getDays(): Number {
        // For December, getMonth() + 1 is 12, which Date carries into month 0 of the next year, so
        // day 0 still lands on December 31; for February in a leap year this returns 29.
        return Date(_date.getFullYear(), _date.getMonth() + 1, 0).getDate()
    }
    open fun isLeapYear(): Boolean {
        // A year is a leap year when it divides by 4 and not by 100, or when it divides by 400, so
        // a century year is a leap year only if it divides by 400.
        return (numberEquals(_date.getFullYear() % 4, 0) && !numberEquals(_date.getFullYear() % 100, 0)) || numberEquals(_date.getFullYear() % 400, 0)
    }
    open fun getDay(): Number {
        return _date.getDay()
    }
    open fun startOf(unit: String): DayUts {
        val start = Date(_date.getTime())
        when (unit) {
            "year" -> {
                start.setMonth(0)
                start.setDate(1)
                start.setHours(0)
                start.setMinutes(0)
                start.setSeconds(0)
                start.setMilliseconds(0)
            }
            "month" -> {
                start.setDate(1)
                start.setHours(0)
                start.setMinutes(0)
                start.setSeconds(0)
                start.setMilliseconds(0)
            }
            "week" -> {
                // getDay() is 0 for Sunday, so weeks start on Sunday; a result of zero or less
                // rolls back into the previous month, e.g. day 3 on a Thursday becomes
                // setDate(-1), two days before the 1st.
                start.setDate(start.getDate() - start.getDay())
                start.setHours(0)
                start.setMinutes(0)
                start.setSeconds(0)
                start.setMilliseconds(0)
            }
            "day" -> {
                start.setHours(0)
                start.setMinutes(0)
                start.setSeconds(0)
                start.setMilliseconds(0)
            }
        }
        return DayUts(start)
    }
    open fun endOf(unit: String): DayUts {
        val end = Date(_date.getTime())
        when (unit) {
            "year" -> {
                end.setMonth(11)
                end.setDate(31)
                end.setHours(23)
                end.setMinutes(59)
                end.setSeconds(59)
                end.setMilliseconds(999)
            }
            "month" -> {
                // Moving to day 1 before advancing the month stops a day such as 31 from
                // overflowing past a shorter next month; setDate(0) then steps back to the last
                // day of the original month.
                end.setDate(1)
                end.setMonth(end.getMonth() + 1)
                end.setDate(0)
                end.setHours(23)
                end.setMinutes(59)
                end.setSeconds(59)
                end.setMilliseconds(999)
            }
            "week" -> {
                val dayOfWeek = end.getDay()
                // Counts forward to Saturday (6), matching startOf("week"): a Sunday adds 6 days
                // and a Saturday adds none.
                val daysToAdd = 6 - dayOfWeek
                end.setDate(end.getDate() + daysToAdd)
                end.setHours(23)
                end.setMinutes(59)
                end.setSeconds(59)
                end.setMilliseconds(999)
            }
            "day" -> {
                end.setHours(23)
                end.setMinutes(59)
                end.setSeconds(59)
                end.setMilliseconds(999)
            }
        }
        return DayUts(end)
    }
    open fun isBefore(date: Any): Boolean {
        val compareDate = _parseDate(date)
        return _date.getTime() < compareDate.getTime()
    }
    open fun isAfter(date: Any): Boolean {
        val compareDate = _parseDate(date)
        return _date.getTime() > compareDate.getTime()
    }
    open fun isSame(date: Any): Boolean {
        val compareDate = _parseDate(date)
        return numberEquals(_date.getTime(), compareDate.getTime())
    }
    open fun diff(date: Any): Number {
        val compareDate = _parseDate(date)
        return _date.getTime() - compareDate.getTime()
    }
    open fun diffUnit(date: Any, unit: String): Number {
        val compareDate = _parseDate(date)
        val diffMs = _date.getTime() - compareDate.getTime()
        // Math.floor rounds toward negative infinity, so -1500 ms gives -2 seconds, not -1; an
        // unknown unit returns milliseconds.
        when (unit) {
            "millisecond" -> return diffMs
            "second" -> return Math.floor(diffMs / 1000)
            "minute" -> return Math.floor(diffMs / 60000)
            "hour" -> return Math.floor(diffMs / 3600000)
            "day" -> return Math.floor(diffMs / 86400000)
            else -> return diffMs
        }
    }
    open fun add(value: Number, unit: String): DayUts {
        val result = Date(_date.getTime())
        // An unknown unit returns an unchanged copy; Date carries any overflow into the next
        // larger field, so adding 90 minutes at minute 45 ends at minute 15 two hours later.
        when (unit) {
            "year" -> result.setFullYear(result.getFullYear() + value)
            "month" -> result.setMonth(result.getMonth() + value)
            "day" -> result.setDate(result.getDate() + value)
            "hour" -> result.setHours(result.getHours() + value)
            "minute" -> result.setMinutes(result.getMinutes() + value)
            "second" -> result.setSeconds(result.getSeconds() + value)
        }
        return DayUts(result)
    }
    open fun subtract(value: Number, unit: String): DayUts {
        return add(-value, unit)
    }
    open fun valueOf(): Number {
        return _date.getTime()
    }
    open fun toDate(): Date {
        // Returns a fresh Date, so callers cannot change this instance through it.
        return Date(_date.getTime())
    }
    open fun toArray(): UTSArray<Number> {
        // The month is made 1-based here, and milliseconds are left out.
        return _uA(
            _date.getFullYear(),
            _date.getMonth() + 1,
            _date.getDate(),
            _date.getHours(),
            _date.getMinutes(),
            _date.getSeconds()
        )
    }
    /**
     * A DayUts is converted through toDate, and a Date is returned without a copy because callers
     * here only read getTime(); any other kind of value becomes the current time.
     */
    private fun _parseDate(date: Any): Date {
        if (date is DayUts) {
            return date.toDate()
        }
        if (date is Date) {
            return date
        }
        if (UTSAndroid.`typeof`(date) == "string") {
            return Date(date as String)
        }
        if (UTSAndroid.`typeof`(date) == "number") {
            return Date(date as Number)
        }
        return Date()
    }
}
