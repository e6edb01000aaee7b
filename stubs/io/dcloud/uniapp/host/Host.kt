// Stand-in only: the host's own plumbing (not part of the framework's API). It joins the stand-in
// runtime's parts: the one main thread, work that finishes later, the data folder and the
// settings, and what the screen shows beside the page (toasts, loading, modals, sheets, notices).
package io.dcloud.uniapp.host

import android.os.Handler
import android.os.Looper
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

object Host {
    /** The program's data folder (storage, user files, logs): setting `ppzz.data`, else ./app-data. */
    val dataDir: File
        get() = File(System.getProperty("ppzz.data") ?: System.getenv("PPZZ_DATA") ?: "app-data").absoluteFile.also { it.mkdirs() }

    /** The app's bundled files, its "/static/…" paths: setting `ppzz.app`, else ./src/main/assets. */
    val appDir: File
        get() = File(System.getProperty("ppzz.app") ?: System.getenv("PPZZ_APP") ?: "src/main/assets").absoluteFile

    /** The one setting that points the app's hard-coded hosts at this machine (e.g. http://127.0.0.1:8787), or null. */
    val server: String?
        get() = (System.getProperty("ppzz.server") ?: System.getenv("PPZZ_SERVER"))?.trimEnd('/')?.ifEmpty { null }

    /** Replaces the scheme and host of [url] with the setting's, when the setting is given. */
    fun local(url: String): String {
        val s = server ?: return url
        val m = Regex("^(https?|wss?)://[^/]+").find(url) ?: return url
        val ws = m.groupValues[1].startsWith("ws")
        val target = if (ws) s.replaceFirst(Regex("^http"), "ws") else s
        return target + url.substring(m.range.last + 1)
    }

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /** Runs [fn] on the main thread after [delayMs]. */
    fun post(delayMs: Long = 0, fn: () -> Unit): Runnable {
        val r = Runnable { fn() }
        handler.postDelayed(r, delayMs)
        return r
    }

    fun cancel(r: Runnable) = handler.removeCallbacks(r)

    /** Work under way off the main thread (network, files); the host waits for it before it calls the app idle. */
    val pending = AtomicInteger(0)

    /** Work under way that the host asks about (sound devices, sockets): true while it runs. */
    val busy = java.util.concurrent.CopyOnWriteArrayList<() -> Boolean>()

    /** Runs [work] on a worker thread and hands its result to [done] on the main thread. */
    fun <T> background(work: () -> T, done: (Result<T>) -> Unit) {
        pending.incrementAndGet()
        Thread {
            val r = runCatching(work)
            handler.post { try { done(r) } finally { pending.decrementAndGet() } }
        }.apply { isDaemon = true }.start()
    }

    // What the screen shows beside the page.
    class Modal(val title: String, val content: String, val showCancel: Boolean, val editable: Boolean,
                val answer: (confirm: Boolean, content: String?) -> Unit)
    class Sheet(val items: List<String>, val answer: (index: Int?) -> Unit)

    var toast: String? = null
    var loading: String? = null
    val modals = ArrayDeque<Modal>()
    var sheet: Sheet? = null
    /** Lines the screen prints once, under the page: what was shared, saved, opened, played. */
    val notices = mutableListOf<String>()

    fun notice(line: String) { notices.add(line) }

    // ---- The screen (entry points for the launcher) ----
    /** Set when the app exits (uni exit / quit); the launcher stops reading commands. */
    @Volatile var exited = false

    /**
     * Runs what is due on the main thread until the app is idle: posted work, network replies
     * (while [pending] > 0 or something is [busy]) and timers due within about a second; then re-renders.
     */
    fun runUntilIdle() {
        idle()
        repeat(10) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            idle()
        }
    }

    /** Until nothing is pending or busy any more, also after what the last replies set going (at most 30 s). */
    private fun idle() {
        val until = System.currentTimeMillis() + 30_000
        val working = { (pending.get() > 0 || busy.any { it() }) && System.currentTimeMillis() < until }
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        do {
            while (working()) {
                Thread.sleep(5)
                org.robolectric.shadows.ShadowLooper.idleMainLooper()
            }
            io.dcloud.uniapp.framework.Engine.flush()
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
        } while (working())
    }

    /** Lets [seconds] pass on the main looper's clock, running timers as they fall due. */
    fun wait(seconds: Double) {
        var left = (seconds * 1000).toLong()
        while (left > 0) {
            val step = minOf(left, 100L)
            org.robolectric.shadows.ShadowLooper.idleMainLooper(step, java.util.concurrent.TimeUnit.MILLISECONDS)
            idle()
            left -= step
        }
    }

    /** The open page as indented text (handlers numbered [N]), then toast, loading, modal, sheet and notices. */
    fun render(): String = io.dcloud.uniapp.framework.Screen.render()

    /**
     * One typed command: tap N | type N text | confirm N | change N value | scroll N | refresh N | back |
     * open /pages/...?a=b | modal ok|cancel [text] | sheet N | wait SECONDS | screen | quit, and the host's own
     * (mic silent|on, push receive|click json ...; see Screen.command).
     * Runs the app until idle afterwards; returns false for quit (or once the app has exited).
     */
    fun command(line: String): Boolean {
        val go = io.dcloud.uniapp.framework.Screen.command(line)
        runUntilIdle()
        return go && !exited
    }

    /** Opens __uniConfig.entryPagePath when the app's launch has not opened a page itself. */
    fun openEntryIfNone() {
        runUntilIdle()
        if (io.dcloud.uniapp.framework.Pages.top() == null) {
            io.dcloud.uniapp.framework.Pages.open(io.dcloud.uniapp.framework.__uniConfig.entryPagePath)
            runUntilIdle()
        }
    }
}
