/*
 * Calendar matrix cell holding the date string, numeric year, month and day, flags for the current
 * month and today, and optional per-day config.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class DateCell (@JsonNotNull open var date: String, @JsonNotNull open var year: Number, @JsonNotNull open var month: Number, @JsonNotNull open var day: Number, @JsonNotNull open var isCurrentMonth: Boolean, @JsonNotNull open var isToday: Boolean = false, open var config: ClCalendarDateConfig? = null) : UTSObject()
