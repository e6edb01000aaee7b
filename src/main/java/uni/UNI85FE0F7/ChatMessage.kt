/*
 * Chat message record; index, sender, type and content are non-null in JSON, while time and url
 * are optional.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ChatMessage (@JsonNotNull open var index: Number, @JsonNotNull open var sender: String, @JsonNotNull open var type: Number, @JsonNotNull open var content: String, open var time: Number? = null, open var url: String? = null) : UTSObject()
