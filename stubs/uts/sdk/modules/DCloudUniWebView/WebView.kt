// Stand-in for the uni-app x framework's web-view module (DCloudUniWebView): the <web-view> element and its events.
package uts.sdk.modules.DCloudUniWebView

import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/** The page inside is another program: evalJS is shown on the screen's notice lines. */
open class UniWebViewElement : UniElement("web-view") {
    open fun evalJS(js: String) { Host.notice("web-view evalJS: " + js.trim().replace(Regex("\\s+"), " ")) }
}

open class UniWebViewMessageEventDetail(open var data: UTSArray<UTSJSONObject>)
open class UniWebViewMessageEvent(type: String, override val detail: UniWebViewMessageEventDetail) : UniEvent(type)
open class UniWebViewLoadingEvent(type: String, override val detail: Any) : UniEvent(type)
open class UniWebViewErrorEvent(type: String, override val detail: Any) : UniEvent(type)
