/*
 * A plain UTS object holding a required start and end Date.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.Date

open class WeekRange (@JsonNotNull open var start: Date, @JsonNotNull open var end: Date) : UTSObject()
