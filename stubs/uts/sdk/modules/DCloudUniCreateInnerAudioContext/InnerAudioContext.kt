// Stand-in for the uni-app x framework's audio module (DCloudUniCreateInnerAudioContext): the context of
// uni.createInnerAudioContext. There is no sound device: a timer on the host's clock plays the file for as long
// as it lasts (a WAV's length is read from its header) and fires the events a player would.
package uts.sdk.modules.DCloudUniCreateInnerAudioContext

import io.dcloud.uniapp.extapi.later
import io.dcloud.uniapp.host.Host
import java.io.File

typealias ICreateInnerAudioContextFail = io.dcloud.uniapp.extapi.UniError

/**
 * Only part of the framework's InnerAudioContext: members such as loop, onTimeUpdate and onWaiting
 * are missing here.
 */
interface InnerAudioContext {
    var src: String
    var autoplay: Boolean
    var volume: Number
    var playbackRate: Number
    var startTime: Number
    val duration: Number
    val currentTime: Number
    val paused: Boolean
    fun play()
    fun pause()
    fun stop()
    fun seek(position: Number)
    fun destroy()
    fun onCanplay(callback: (Any?) -> Unit)
    fun onPlay(callback: (Any?) -> Unit)
    fun onPause(callback: (Any?) -> Unit)
    fun onStop(callback: (Any?) -> Unit)
    fun onEnded(callback: (Any?) -> Unit)
    fun onError(callback: (ICreateInnerAudioContextFail) -> Unit)
}

/** [resolve] maps the app's path to a real file (null for a remote source). */
class TimedAudioContext(private val resolve: (String) -> File?) : InnerAudioContext {
    private val listeners = HashMap<String, MutableList<(Any?) -> Unit>>()
    private val errorListeners = mutableListOf<(ICreateInnerAudioContextFail) -> Unit>()
    private var endTimer: Runnable? = null
    private var startedAt = 0L
    private var position = 0.0
    private var destroyed = false
    override var autoplay = false
    /**
     * Stored but never used: no sound is made, so volume changes nothing.
     */
    override var volume: Number = 1.0
    override var playbackRate: Number = 1.0
    override var startTime: Number = 0
    override var duration: Number = 0; private set
    override var paused = true; private set
    override val currentTime: Number get() = position + if (paused) 0.0 else (android.os.SystemClock.uptimeMillis() - startedAt) * playbackRate.toDouble() / 1000
    override var src: String = ""
        set(value) {
            stopTimer(); field = value; paused = true; position = startTime.toDouble()
            val f = resolve(value)
            // A source that resolve maps to null, such as a remote URL, gets duration 0, so play()
            // schedules ended with leftMs 0; a real player reports the stream's length.
            duration = f?.let { wavSeconds(it) } ?: 0
            later { if (!destroyed && src == value) { if (f != null && !f.exists()) fail("file not found: $value") else emit("canplay") } }
            if (autoplay) play()
        }

    override fun play() {
        if (!paused || destroyed || src == "") return
        val f = resolve(src)
        if (f != null && !f.exists()) { later { fail("file not found: $src") }; return }
        paused = false; startedAt = android.os.SystemClock.uptimeMillis()
        Host.notice("audio: playing $src")
        later { emit("play") }
        val leftMs = ((duration.toDouble() - position) * 1000 / playbackRate.toDouble().coerceAtLeast(0.1)).toLong().coerceAtLeast(0)
        endTimer = later(delayMs = leftMs) { endTimer = null; paused = true; position = 0.0; emit("ended") }
    }
    override fun pause() { if (!paused) { position = currentTime.toDouble(); paused = true; stopTimer(); later { emit("pause") } } }
    override fun stop() { paused = true; position = 0.0; stopTimer(); later { emit("stop") } }
    override fun seek(position: Number) { val playing = !paused; if (playing) { stopTimer(); paused = true }; this.position = position.toDouble(); if (playing) play() }
    override fun destroy() { stopTimer(); paused = true; destroyed = true; listeners.clear(); errorListeners.clear() }
    override fun onCanplay(callback: (Any?) -> Unit) = on("canplay", callback)
    override fun onPlay(callback: (Any?) -> Unit) = on("play", callback)
    override fun onPause(callback: (Any?) -> Unit) = on("pause", callback)
    override fun onStop(callback: (Any?) -> Unit) = on("stop", callback)
    override fun onEnded(callback: (Any?) -> Unit) = on("ended", callback)
    override fun onError(callback: (ICreateInnerAudioContextFail) -> Unit) { errorListeners.add(callback) }

    private fun on(event: String, callback: (Any?) -> Unit) { listeners.getOrPut(event) { mutableListOf() }.add(callback) }
    private fun emit(event: String) { if (!destroyed) listeners[event]?.toList()?.forEach { it(null) } }
    private fun fail(msg: String) { if (!destroyed) errorListeners.toList().forEach { it(ICreateInnerAudioContextFail(1107609, msg)) } }
    private fun stopTimer() { endTimer?.let { Host.cancel(it) }; endTimer = null }

    private fun wavSeconds(f: File): Double = try { io.dcloud.uniapp.host.Sound.wavSeconds(f.readBytes()) } catch (e: Exception) { 0.0 }
}
