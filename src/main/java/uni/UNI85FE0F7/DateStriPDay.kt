/*
 * Holds a Date and its text, with an optional prefix, suffix and disabled flag.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.Date

open class DateStriPDay (@JsonNotNull open var date: Date, @JsonNotNull open var text: String, open var prefix: String? = null, open var suffix: String? = null, open var disabled: Boolean? = null) : UTSObject()
