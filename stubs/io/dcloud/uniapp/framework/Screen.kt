// Stand-in for the uni-app x runtime's screen: the open page printed as indented text, and typed commands handed to the page's own handlers.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.UTSArray

object Screen {
    /** The elements with handlers, as numbered on the last printed screen. */
    private var numbered = listOf<UniElement>()

    fun render(): String {
        Engine.flush()
        val sb = StringBuilder()
        val nums = mutableListOf<UniElement>()
        val top = Pages.top()
        if (top == null) sb.append("(no page open)\n") else {
            sb.append("== /").append(top.route).append(if (top.query.isEmpty()) "" else "?" + top.query.entries.joinToString("&") { it.key + "=" + it.value }).append(" ==\n")
            for (e in top.root) print(e, 0, sb, nums)
        }
        numbered = nums
        Host.loading?.let { sb.append("[loading] ").append(it).append('\n') }
        Host.toast?.let { sb.append("[toast] ").append(it).append('\n'); Host.toast = null }
        Host.modals.firstOrNull()?.let { m ->
            sb.append("[modal] ").append(m.title).append(if (m.content.isNotEmpty()) " — " + m.content else "")
                .append(if (m.showCancel) "  (modal ok | modal cancel)" else "  (modal ok)").append(if (m.editable) " [text]" else "").append('\n')
        }
        Host.sheet?.let { s -> sb.append("[sheet] ").append(s.items.mapIndexed { i, t -> "$i:$t" }.joinToString("  ")).append("  (sheet N | sheet cancel)\n") }
        for (n in Host.notices) sb.append("[notice] ").append(n).append('\n')
        Host.notices.clear()
        return sb.toString()
    }

    private fun hasHandler(e: UniElement) = e.props.any { (k, v) -> k.length > 2 && k.startsWith("on") && k[2].isUpperCase() && v != null }

    private fun print(e: UniElement, depth: Int, sb: StringBuilder, nums: MutableList<UniElement>) {
        if (e.hidden) return
        if (e.tagName == "#text") { if (!e.text.isNullOrBlank()) sb.append("  ".repeat(depth)).append('"').append(e.text!!.trim()).append("\"\n"); return }
        val handler = hasHandler(e)
        val inline = e.children.all { it.tagName == "#text" }
        val text = (e.text ?: if (inline) e.children.joinToString("") { it.text ?: "" } else null)?.trim()
        val p = e.props
        val line = StringBuilder()
        if (handler) { nums.add(e); line.append('[').append(nums.size).append("] ") }
        line.append(e.tagName)
        io.dcloud.uniapp.vue.shared._nC(p["class"]).takeIf { it.isNotEmpty() }?.let { line.append('.').append(it.replace(' ', '.')) }
        p["id"]?.let { line.append('#').append(it) }
        if (!text.isNullOrEmpty()) line.append(" \"").append(text).append('"')
        when (e.tagName) {
            "input", "textarea" -> {
                line.append(" value=\"").append(_tD(p["modelValue"] ?: p["value"])).append('"')
                p["placeholder"]?.let { line.append(" placeholder=\"").append(it).append('"') }
                if (_tD(p["type"]) == "password" || p["password"] == true) line.append(" (password)")
            }
            "image", "video" -> p["src"]?.let { line.append(" src=").append(_tD(it)) }
            "switch", "checkbox", "radio" -> p["checked"]?.let { line.append(" checked=").append(_tD(it)) }
            "picker-view" -> p["value"]?.let { line.append(" value=").append(_tD(it)) }
            "web-view" -> p["src"]?.let { line.append(" src=").append(_tD(it)) }
            "rich-text" -> (p["nodes"] as? String)?.let { line.append(" \"").append(it.replace(Regex("<[^>]*>"), "").trim()).append('"') }
        }
        for (a in listOf("disabled", "title", "label")) p[a]?.let { if (it != false && it != "") line.append(" $a=").append(_tD(it)) }
        val kids = if (inline) emptyList() else e.children
        // Bare wrappers with nothing to show are left out, their children moved up.
        if (!handler && text.isNullOrEmpty() && e.tagName == "view" && p["class"] == null && p["id"] == null) {
            for (c in kids) print(c, depth, sb, nums); return
        }
        if (!handler && text.isNullOrEmpty() && kids.none { !it.hidden } && e.tagName in setOf("view", "text", "scroll-view", "list-view", "list-item")) return
        sb.append("  ".repeat(depth)).append(line).append('\n')
        for (c in kids) print(c, depth + 1, sb, nums)
    }

    private fun el(n: String?): UniElement? = n?.toIntOrNull()?.let { numbered.getOrNull(it - 1) } ?: run { println("no element [$n]"); null }

    /** Calls the element's handler for [names] with the event object its parameter type asks for. */
    private fun fire(e: UniElement, names: List<String>, make: (Class<*>) -> Any?): Boolean {
        val h = names.firstNotNullOfOrNull { e.props[it] } ?: run { println("element has no ${names.first()} handler"); return false }
        val t = Engine.paramType(h)
        Engine.guard(names.first()) { Engine.call(h, make(t)?.also { (it as? UniEvent)?.target = e; (it as? UniEvent)?.currentTarget = e }) }
        Engine.schedule()
        return true
    }

    private fun inputValue(e: UniElement) = _tD(e.props["modelValue"] ?: e.props["value"])

    /** Runs one typed command; false for `quit`. */
    fun command(line: String): Boolean {
        val parts = line.trim().split(Regex("\\s+"), limit = 3)
        val cmd = parts.getOrElse(0) { "" }
        val arg = parts.getOrNull(1)
        val rest = parts.drop(2).joinToString(" ")
        when (cmd) {
            "", "screen" -> {}
            "quit", "exit" -> return false
            "tap" -> el(arg)?.let { fire(it, listOf("onClick", "onTap", "onTouchstart", "onTouchend")) { UniPointerEvent("click") } }
            "type" -> el(arg)?.let { e ->
                val text = line.trim().split(Regex("\\s+"), limit = 3).getOrElse(2) { "" }
                fire(e, listOf("onInput")) { t -> if (t == String::class.java) text else UniInputEvent(text) }
            }
            "confirm" -> el(arg)?.let { e -> fire(e, listOf("onConfirm")) { t -> if (t == String::class.java) inputValue(e) else UniInputConfirmEvent(inputValue(e)) } }
            "change" -> el(arg)?.let { e -> fire(e, listOf("onChange")) { t -> changeEvent(t, rest, e) } }
            "scroll" -> el(arg)?.let { fire(it, listOf("onScrolltolower", "onScrollTolower", "onOnScrollTolower")) { UniScrollToLowerEvent() } }
            "refresh" -> {
                val e = el(arg)
                if (e != null) fire(e, listOf("onRefresherrefresh", "onOnRefresherrefresh")) { UniRefresherEvent() }
            }
            "back" -> back()
            "release" -> el(arg)?.let { fire(it, listOf("onTouchend")) { UniPointerEvent("touchend") } }
            // A video on the page plays to its end.
            "ended" -> el(arg)?.let { fire(it, listOf("onEnded")) { UniEvent("ended") } }
            // A finger stroke over the element through the given points (`draw N 10,10 40,30 80,20`).
            "draw" -> el(arg)?.let { e ->
                val pts = rest.split(' ').mapNotNull { p -> p.split(',').takeIf { it.size == 2 }?.map { it.toDouble() } }
                pts.forEachIndexed { i, (x, y) -> fire(e, listOf(if (i == 0) "onTouchstart" else "onTouchmove")) { UniPointerEvent(if (i == 0) "touchstart" else "touchmove", x, y) } }
                fire(e, listOf("onTouchend")) { UniPointerEvent("touchend") }
            }
            // The page inside a web-view posts a message (`message N {"method":...}`).
            "message" -> el(arg)?.let { fire(it, listOf("onMessage")) { t -> t.getConstructor(String::class.java, uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEventDetail::class.java).newInstance("message", uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEventDetail(io.dcloud.uts.UTSArray(io.dcloud.uts.JSON.parse(rest) as io.dcloud.uts.UTSJSONObject))) } }
            "open" -> { if (arg == null || Pages.open(arg) == null) println("no page ${arg ?: ""}") }
            "modal" -> {
                val m = Host.modals.removeFirstOrNull()
                if (m == null) println("no modal") else Engine.guard("modal") { m.answer(arg == "ok" || arg == "confirm", rest.ifEmpty { null }) }
            }
            "sheet" -> {
                val s = Host.sheet
                Host.sheet = null
                if (s == null) println("no sheet") else Engine.guard("sheet") { s.answer(arg?.toIntOrNull()) }
            }
            "wait" -> Host.wait(arg?.toDoubleOrNull() ?: 1.0)
            // The app goes to the background / comes back (opened by a link, e.g. `show scheme://x?inviteCode=7`).
            // What the host's microphone hears while the app records: a voiced tone (on) or silence.
            "mic" -> if (arg == "silent" || arg == "on") io.dcloud.uniapp.host.Sound.silent = arg == "silent" else println("mic silent | mic on")
            // A push message arrives (receive) or its notification is tapped (click), e.g. `push click {"payload":"..."}`.
            "push" -> if (arg == "receive" || arg == "click") io.dcloud.uniapp.extapi.DeviceSettings.pushMessage(arg, rest.ifEmpty { null }?.let { io.dcloud.uts.JSON.parse(it) as? io.dcloud.uts.UTSJSONObject }) else println("push receive|click json")
            "hide" -> { Pages.top()?.let { Pages.hide(it) }; Engine.appIns?.let { Engine.callHooks(it, "appHide") } }
            "show" -> { Engine.appIns?.let { Engine.callHooks(it, "appShow", io.dcloud.uniapp.framework.extapi.OnShowOptions(appScheme = arg)) }; Pages.top()?.let { Pages.show(it) } }
            else -> println("commands: tap N | type N text | confirm N | change N value | scroll N | refresh N | release N | ended N | draw N x,y x,y... | message N json | back | open /pages/...?a=b | modal ok|cancel [text] | sheet N | wait SECONDS | hide | show [scheme] | mic silent|on | push receive|click json | screen | quit")
        }
        Engine.schedule()
        return true
    }

    private fun changeEvent(t: Class<*>, v: String, e: UniElement): Any? = when {
        t == UniSwitchChangeEvent::class.java -> UniSwitchChangeEvent(UniSwitchChangeEventDetail(v == "true" || v == "1" || v == "on"))
        t == UniRadioGroupChangeEvent::class.java -> UniRadioGroupChangeEvent(UniRadioGroupChangeEventDetail(v))
        t == UniCheckboxGroupChangeEvent::class.java -> UniCheckboxGroupChangeEvent(UniCheckboxGroupChangeEventDetail(UTSArray<String>().also { a -> v.split(',').filter { it.isNotEmpty() }.forEach { a.add(it) } }))
        t == UniPickerViewChangeEvent::class.java -> UniPickerViewChangeEvent(UniPickerViewChangeEventDetail(UTSArray<Number>().also { a -> v.split(',').mapNotNull { it.trim().toIntOrNull() }.forEach { a.add(it) } }))
        t == UniSliderChangeEvent::class.java -> UniSliderChangeEvent(UniSliderChangeEventDetail(v.toDoubleOrNull() ?: 0))
        t == UniSwiperChangeEvent::class.java -> UniSwiperChangeEvent(UniSwiperChangeEventDetail(v.toIntOrNull() ?: 0))
        t == String::class.java -> v
        t == java.lang.Boolean::class.java -> v == "true"
        Number::class.java.isAssignableFrom(t) -> v.toIntOrNull() ?: v.toDoubleOrNull()
        else -> UniEvent("change").also { it.target = e }
    }

    /** The back key: an open live room is left first; the page's onBackPress may keep it; on the last page the app's onLastPageBackPress runs. */
    fun back() {
        if (com.eduhdsdk.room.RoomClient.getInstance().leaveRoom()) return
        val top = Pages.top() ?: return
        if (Engine.callHooks(top.ins ?: return, "backPress", null) == true) return
        if (!Pages.back(1)) Engine.appIns?.let { Engine.callHooks(it, "lastPageBackPress") }
    }
}
