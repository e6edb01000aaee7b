// Stand-in for the uni-app x runtime's Date: JavaScript dates in the device's local time zone.
package io.dcloud.uts

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Keeps epoch milliseconds as a double, with NaN meaning an invalid date, and reads and writes
 * them in the system zone. Unlike JavaScript's Date, each setter takes only its one field, and
 * there are no UTC getters or setters.
 */
class Date {
    private var time: Double

    constructor() { time = System.currentTimeMillis().toDouble() }
    constructor(value: Number) { time = dbl(value) }
    constructor(value: String?) { time = parseText(value) }
    constructor(year: Number, monthIndex: Number, day: Number = 1, hours: Number = 0, minutes: Number = 0, seconds: Number = 0, ms: Number = 0) {
        time = 0.0
        time = local(dbl(year), dbl(monthIndex), dbl(day), dbl(hours), dbl(minutes), dbl(seconds), dbl(ms))
    }

    private val valid get() = !time.isNaN()
    private fun zdt(): ZonedDateTime = Instant.ofEpochMilli(time.toLong()).atZone(ZoneId.systemDefault())
    private fun field(f: (ZonedDateTime) -> Int): Number = if (valid) f(zdt()) else Double.NaN

    fun getTime(): Number = jsNumber(time)
    fun getFullYear() = field { it.year }
    fun getMonth() = field { it.monthValue - 1 }
    fun getDate() = field { it.dayOfMonth }
    fun getDay() = field { it.dayOfWeek.value % 7 }
    fun getHours() = field { it.hour }
    fun getMinutes() = field { it.minute }
    fun getSeconds() = field { it.second }
    fun getMilliseconds() = field { it.nano / 1_000_000 }

    /** Sets one local field (JavaScript carries overflow into the next larger one) and returns the new time. */
    private fun with(y: Number? = null, mo: Number? = null, d: Number? = null, h: Number? = null, mi: Number? = null, s: Number? = null, ms: Number? = null): Number {
        if (!valid) return Double.NaN
        val z = zdt()
        time = local(dbl(y ?: z.year), dbl(mo ?: (z.monthValue - 1)), dbl(d ?: z.dayOfMonth), dbl(h ?: z.hour),
            dbl(mi ?: z.minute), dbl(s ?: z.second), dbl(ms ?: (z.nano / 1_000_000)))
        return getTime()
    }
    fun setFullYear(year: Number) = with(y = year)
    fun setMonth(month: Number) = with(mo = month)
    fun setDate(date: Number) = with(d = date)
    fun setHours(hours: Number) = with(h = hours)
    fun setMinutes(minutes: Number) = with(mi = minutes)
    fun setSeconds(seconds: Number) = with(s = seconds)
    fun setMilliseconds(ms: Number) = with(ms = ms)

    /**
     * An invalid date prints as 1970-01-01T00:00:00.000Z here, because NaN becomes 0 in toLong,
     * whereas JavaScript's toISOString throws a RangeError.
     */
    fun toISOString(): String = Instant.ofEpochMilli(time.toLong()).toString().let { if (it.length == 20) it.dropLast(1) + ".000Z" else it }
    override fun toString(): String = if (!valid) "Invalid Date" else
        java.time.format.DateTimeFormatter.ofPattern("EEE MMM dd yyyy HH:mm:ss 'GMT'xx", java.util.Locale.US).format(zdt())

    companion object {
        fun now(): Number = System.currentTimeMillis()

        private fun local(y: Double, mo: Double, d: Double, h: Double, mi: Double, s: Double, ms: Double): Double {
            if (listOf(y, mo, d, h, mi, s, ms).any { it.isNaN() || it.isInfinite() }) return Double.NaN
            // Years 0 to 99 stay as given, so new Date(99, 0) falls in year 99, unlike JavaScript,
            // which reads them as 1900 to 1999.
            val base = LocalDateTime.of(y.toInt(), 1, 1, 0, 0).plusMonths(mo.toLong()).plusDays(d.toLong() - 1)
                .plusHours(h.toLong()).plusMinutes(mi.toLong()).plusSeconds(s.toLong()).plusNanos(ms.toLong() * 1_000_000)
            return base.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli().toDouble()
        }

        private val format = Regex("""^\s*(\d{4})(?:([-/])(\d{1,2})(?:[-/](\d{1,2}))?)?(?:[T ](\d{1,2}):(\d{2})(?::(\d{2})(?:\.(\d{1,9}))?)?)?\s*(Z|[+-]\d{2}:?\d{2})?\s*$""")

        /** The forms the app passes: ISO dates and date-times, "yyyy/MM/dd HH:mm[:ss]". Date-only ISO text is UTC, as in JavaScript. */
        fun parseText(s: String?): Double {
            val m = format.find(s ?: return Double.NaN) ?: return Double.NaN
            val g = m.groupValues
            val y = g[1].toInt(); val mo = g[3].ifEmpty { "1" }.toInt(); val d = g[4].ifEmpty { "1" }.toInt()
            val h = g[5].ifEmpty { "0" }.toInt(); val mi = g[6].ifEmpty { "0" }.toInt(); val sec = g[7].ifEmpty { "0" }.toInt()
            val ms = g[8].ifEmpty { "0" }.padEnd(3, '0').take(3).toInt()
            if (mo !in 1..12 || d !in 1..31 || h > 24 || mi > 59 || sec > 59) return Double.NaN
            val ldt = runCatching { LocalDateTime.of(y, mo, d, 0, 0).plusHours(h.toLong()).plusMinutes(mi.toLong()).plusSeconds(sec.toLong()).plusNanos(ms * 1_000_000L) }.getOrNull() ?: return Double.NaN
            val zone: ZoneId = when {
                g[9].isNotEmpty() -> if (g[9] == "Z") ZoneOffset.UTC else ZoneOffset.of(g[9].let { if (':' in it) it else it.substring(0, 3) + ":" + it.substring(3) })
                g[2] != "/" && g[5].isEmpty() -> ZoneOffset.UTC
                else -> ZoneId.systemDefault()
            }
            return ldt.atZone(zone).toInstant().toEpochMilli().toDouble()
        }
        fun parse(s: String?): Number = jsNumber(parseText(s))
    }
}
