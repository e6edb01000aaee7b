// Stand-in for the uni-app x framework's video module (DCloudUniVideo): the <video> element and its error event.
package uts.sdk.modules.DCloudUniVideo

import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent

/** There is no screen to play on: play/stop say what happened on the screen's notice lines. */
open class UniVideoElement : UniElement("video") {
    open fun play() { Host.notice("video: play") }
    open fun pause() { Host.notice("video: pause") }
    open fun stop() { Host.notice("video: stop") }
}

open class UniVideoErrorEvent(type: String, override val detail: Any) : UniEvent(type)
