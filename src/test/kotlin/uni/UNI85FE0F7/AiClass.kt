package uni.UNI85FE0F7

import org.robolectric.shadows.ShadowAudioRecord

/** Takes the seeded user into an AI class (tutor Lily, textbook 少儿英语启蒙, Unit 2 Animals) and plays the courseware page's part. */
object AiClass {
    fun login() {
        App.login()
    }

    /** Logs in, picks a tutor and a lesson, starts the class and lets the teacher speak the first frame. */
    fun enter(): String {
        login(); App.tap("AI课"); App.cmd("open /pages/tabBar/tutorsTab/tutorsTab"); App.tap("语音上课"); App.tap("确定")
        App.tap("开始学习"); App.tap("Hello English"); App.tap("Unit 2 Animals"); App.tap("去上课"); App.cmd("wait 2")
        courseware("docLoadSuccess", "{\"pageTotal\":2,\"stepTotal\":1}")
        courseware("changePage", "{\"currentPage\":1,\"pptStep\":0,\"pageTotal\":2,\"stepTotal\":1}")
        return App.cmd("wait 6")
    }

    /** The courseware page inside the web-view posts a message. */
    fun courseware(method: String, data: String) = App.cmd("message ${App.num("web_view")} {\"method\":\"$method\",\"data\":$data}")

    /** Holds the talk button for [secs] seconds while the microphone hears a tone (or silence). */
    fun speak(secs: Double, audible: Boolean = true): String {
        ShadowAudioRecord.setSourceProvider { object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(a: ByteArray, off: Int, n: Int, blocking: Boolean): Int {
                Thread.sleep(n / 32L)
                for (k in 0 until n / 2) { val v = if (audible && k % 20 < 10) 8000 else if (audible) -8000 else 0; a[off + 2 * k] = v.toByte(); a[off + 2 * k + 1] = (v shr 8).toByte() }
                return n
            }
        } }
        hold(secs)
        return App.cmd("wait 6")
    }

    /** Holds the talk button [realMs] of real time (the microphone hears in real time), then [secs] on the host's clock, and lets go. */
    fun hold(secs: Double, realMs: Long = 0): String {
        App.cmd("tap ${App.num("speak-container")}"); Thread.sleep(realMs); App.cmd("wait $secs")
        return App.cmd("release ${App.num("speak-container")}")
    }
}
