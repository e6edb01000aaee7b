/*
 * Three JSON-non-null settings, two numbers and one string, as a non-reactive UTSObject.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AiConfig (
    @JsonNotNull
    open var maxLoop: Number,
    @JsonNotNull
    open var end_on_correct: Number,
    @JsonNotNull
    open var bot_id: String,
): UTSObject()
