/*
 * Plain data with code, translate, simple and advance strings, and an isEnd flag that is false
 * unless given.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HelpAnswerTextData (@JsonNotNull open var code: String, @JsonNotNull open var translate: String, @JsonNotNull open var simple: String, @JsonNotNull open var advance: String, @JsonNotNull open var isEnd: Boolean = false) : UTSObject()
