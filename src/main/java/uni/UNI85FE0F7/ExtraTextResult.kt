/*
 * Pairs a text with a colour string, both non-null in JSON.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ExtraTextResult (@JsonNotNull open var text: String, @JsonNotNull open var color: String) : UTSObject()
