// Stand-in for the uni-app x framework's web-view module (DCloudUniWebView): the <web-view> element and its events.
package uts.sdk.modules.DCloudUniWebView

import io.dcloud.uniapp.extapi.resolveFile
import io.dcloud.uniapp.framework.Engine
import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import java.net.HttpURLConnection
import java.net.URL

/**
 * The page inside is another program: evalJS is shown on the screen's notice lines. Each new src loads: load
 * when it can be had (a bundled "/static/…" file, a file, a URL answering below 400), else error.
 */
open class UniWebViewElement : UniElement("web-view") {
    open fun evalJS(js: String) { Host.notice("web-view evalJS: " + js.trim().replace(Regex("\\s+"), " ")) }
    private var loaded = ""
    override var props: Map<String, Any?> = emptyMap()
        set(value) {
            field = value
            val src = value["src"]?.toString() ?: ""
            if (src != loaded && src != "") { loaded = src; Host.background({ found(src) }) { r -> if (src == loaded) fire(r.getOrDefault(false), src) } }
        }

    private fun found(src: String): Boolean {
        if (!Regex("^https?://").containsMatchIn(src)) return resolveFile(src.substringBefore('?').substringBefore('#')).isFile
        val c = URL(Host.local(src)).openConnection() as HttpURLConnection
        c.connectTimeout = 5000; c.readTimeout = 10000
        return try { c.responseCode < 400 } finally { c.disconnect() }
    }

    private fun fire(ok: Boolean, src: String) {
        val h = Engine.handlerFor(props, if (ok) "load" else "error") ?: return
        val e = if (ok) UniWebViewLoadEvent("load", _uO("src" to src)) else UniWebViewErrorEvent("error", _uO("errCode" to 100001, "errMsg" to "page not found", "url" to src))
        e.target = this; e.currentTarget = this
        Engine.guard("web-view " + e.type) { Engine.call(h, e) }
        Engine.schedule()
    }
}

open class UniWebViewMessageEventDetail(open var data: UTSArray<UTSJSONObject>)
open class UniWebViewMessageEvent(type: String, override val detail: UniWebViewMessageEventDetail) : UniEvent(type)
open class UniWebViewLoadEvent(type: String, override val detail: Any) : UniEvent(type)
open class UniWebViewLoadingEvent(type: String, override val detail: Any) : UniEvent(type)
open class UniWebViewErrorEvent(type: String, override val detail: Any) : UniEvent(type)
