/*
 * A plain UTS object pairing a name with a points_num number.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class StageItem (@JsonNotNull open var name: String, @JsonNotNull open var points_num: Number) : UTSObject()
