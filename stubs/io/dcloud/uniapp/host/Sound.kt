// Stand-in only: the host's sound devices on Robolectric's audio classes. The microphone hears a voiced
// tone (or silence, `mic silent`), the speaker plays what is written for its length, and a MediaPlayer plays
// a URL or file for its length (a WAV's, read from its header); all three follow the host's clock, so
// `wait` moves them and their threads count as work under way while they run between the clock's steps,
// as does the speech module's fetch of a voice.
package io.dcloud.uniapp.host

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.AudioTrack
import android.os.SystemClock
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentHashMap

object Sound {
    /** `mic silent` / `mic on`: what the microphone hears. */
    @Volatile var silent = false
    /** Real time (ms) the app asked for the microphone, until the recorder's first read; 0 when not asked. */
    @Volatile private var asked = 0L

    fun install() {
        ShadowAudioRecord.setSourceProvider { rec -> synchronized(mics) { mics.getOrPut(rec) { asked = 0; Mic(rec) } } }
        ShadowAudioTrack.removeAudioDataListener(Speaker); ShadowAudioTrack.addAudioDataListener(Speaker)
        ShadowMediaPlayer.setMediaInfoProvider { ds -> mediaInfo(ds.javaClass.getDeclaredField("dataSource").also { it.isAccessible = true }.get(ds) as String) }
        Host.busy.remove(check); Host.busy.add(check)
    }
    private val check = { busy() }

    /** The app asks for the record permission right before it records: the clock waits for the recorder's first read (at most 2 s). */
    fun askedForMicrophone() { asked = System.currentTimeMillis() }

    private fun busy(): Boolean {
        if (asked > 0 && System.currentTimeMillis() - asked > 2000) asked = 0
        return asked > 0 || synchronized(mics) { mics.values.any { it.busy() } } || Speaker.plays.values.any { it.busy() } || fetching()
    }

    /** The speech module fetching a voice with its own HTTP client, on a thread of its own (then it plays what it fetched). */
    private fun fetching() = Thread.getAllStackTraces().values.any { s -> s.any { it.className.startsWith("uts.sdk.modules.talkcloudaudiomanager.HttpClient") } }

    private val mics = java.util.WeakHashMap<AudioRecord, Mic>()

    /** One recording: it has heard as much sound as the host's clock has moved since it started. */
    private class Mic(val rec: AudioRecord) : ShadowAudioRecord.AudioRecordSource {
        val start = SystemClock.uptimeMillis()
        val bytesPerMs = rec.sampleRate * rec.channelCount * 2 / 1000.0
        @Volatile var read = 0L
        @Volatile var want = 1
        /** Sound handed to the recorder that it has not yet passed on (it reads again once it has). */
        @Volatile var away = false
        fun owed() = ((SystemClock.uptimeMillis() - start) * bytesPerMs).toLong() - read
        fun busy() = rec.recordingState == AudioRecord.RECORDSTATE_RECORDING && (away || owed() >= want)

        override fun readInByteArray(a: ByteArray, off: Int, n: Int, blocking: Boolean): Int {
            away = false; want = n
            if (owed() < n) { Thread.sleep(2); return 0 }
            val k0 = (read / 2).toInt()
            for (k in 0 until n / 2) {
                val v = if (silent) 0 else if ((k0 + k) % 20 < 10) 8000 else -8000
                a[off + 2 * k] = v.toByte(); a[off + 2 * k + 1] = (v shr 8).toByte()
            }
            read += n; away = true
            return n
        }
    }

    /** Each write lasts as long as its sound plays on the host's clock. */
    internal object Speaker : ShadowAudioTrack.OnAudioDataWrittenListener {
        class Play(var until: Double, @Volatile var thread: Thread) {
            @Volatile var playing = false
            @Volatile var leftAt = 0L
            /** Running between writes (for at most 1 s: more sound on its way, or the end of the stream). */
            fun busy() = thread.isAlive && !playing && System.currentTimeMillis() - leftAt < 1000
        }
        val plays = ConcurrentHashMap<AudioTrack, Play>()

        override fun onAudioDataWritten(track: AudioTrack, data: ByteArray, format: AudioFormat) {
            plays.entries.removeIf { !it.value.thread.isAlive }
            val bytes = format.sampleRate * format.channelCount * (if (format.encoding == AudioFormat.ENCODING_PCM_8BIT) 1 else 2)
            val speed = runCatching { track.playbackParams.speed }.getOrNull()?.takeIf { it > 0 } ?: 1f
            val p = plays.getOrPut(track) { Play(0.0, Thread.currentThread()) }
            p.thread = Thread.currentThread(); p.playing = true
            p.until = maxOf(p.until, SystemClock.uptimeMillis().toDouble()) + data.size * 1000.0 / bytes / speed
            while (SystemClock.uptimeMillis() < p.until && track.playState == AudioTrack.PLAYSTATE_PLAYING) Thread.sleep(2)
            p.leftAt = System.currentTimeMillis(); p.playing = false
        }
    }

    /** A URL (pointed at this machine by the setting) or a file: its length when it can be had, else an error when it plays. */
    private fun mediaInfo(source: String): ShadowMediaPlayer.MediaInfo {
        val bytes = runCatching {
            if (Regex("^https?://").containsMatchIn(source)) {
                val c = URL(Host.local(source)).openConnection() as HttpURLConnection
                c.connectTimeout = 5000; c.readTimeout = 10000
                try { if (c.responseCode >= 400) null else c.inputStream.use { it.readBytes() } } finally { c.disconnect() }
            } else File(source.removePrefix("file://")).takeIf { it.isFile }?.readBytes()
        }.getOrNull()
        return ShadowMediaPlayer.MediaInfo((wavSeconds(bytes ?: ByteArray(0)) * 1000).toInt(), 0).also {
            if (bytes == null) it.scheduleErrorAtOffset(0, 1, -1004) else Host.notice("audio: playing $source")
        }
    }

    /** Seconds of a RIFF/WAVE file: the data chunk's size over the byte rate; 0 when it is not one. */
    fun wavSeconds(b: ByteArray): Double {
        if (b.size < 12 || String(b, 0, 4, Charsets.ISO_8859_1) != "RIFF" || String(b, 8, 4, Charsets.ISO_8859_1) != "WAVE") return 0.0
        val le = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN)
        var at = 12; var byteRate = 0
        while (at + 8 <= b.size) {
            val id = String(b, at, 4, Charsets.ISO_8859_1); val size = le.getInt(at + 4).toLong() and 0xffffffffL
            if (id == "fmt " && at + 16 <= b.size) byteRate = le.getInt(at + 16)
            if (id == "data") return if (byteRate > 0) minOf(size, (b.size - at - 8).toLong()).toDouble() / byteRate else 0.0
            at += 8 + size.toInt()
        }
        return 0.0
    }
}
