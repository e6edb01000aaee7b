/*
 * Speech settings: a required voice and an optional rate, null by default.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TtsSetting (
	@JsonNotNull
	open var voice: String, 
	open var rate: Number? = null
): UTSObject();
