/*
 * Declares settable src, autoplay, speed, loop, frames and untyped lStyle properties for
 * implementers.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSJSONObject

interface LimeLottieProps {
	var src: String
	var autoplay: Boolean
	var speed: Number
	var loop: Boolean
	var frames: UTSJSONObject
	var lStyle: Any
}
