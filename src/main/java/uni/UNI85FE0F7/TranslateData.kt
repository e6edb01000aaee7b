/*
 * Message given to translation listeners: a status code, the text and an end flag.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TranslateData (
	@JsonNotNull
	open var code: String,
	@JsonNotNull
	open var text: String,
	@JsonNotNull
	open var isEnd: Boolean = false,
): UTSObject()
