/*
 * Plain data object in which code, message, voice_id and final must be present, while result may
 * be null.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class IData(@JsonNotNull open var code: Number, @JsonNotNull open var message: String, @JsonNotNull open var voice_id: String, @JsonNotNull open var final: Number, open var result: ResultData? = null) : UTSObject()
