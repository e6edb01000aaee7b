/*
 * Holds a point with required x and y, plus optional c and w that default to null.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LimeSignaturePoint(
	@JsonNotNull
	open var x: Number,
	@JsonNotNull
	open var y: Number,
	open var c: String? = null,
	open var w: Number? = null
) : UTSObject()
