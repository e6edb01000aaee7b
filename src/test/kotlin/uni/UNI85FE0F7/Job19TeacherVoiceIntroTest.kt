package uni.UNI85FE0F7

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAudioTrack

/** Job 19: tapping a star teacher's voice icon on the AI home plays the teacher's spoken introduction. */
@RunWith(RobolectricTestRunner::class)
class Job19TeacherVoiceIntroTest {
    @Test
    fun playsTheIntroduction() {
        var played = 0; var rate = 0
        ShadowAudioTrack.addAudioDataListener { _, data, fmt -> played += data.size; rate = fmt.sampleRate }
        App.login()
        val s = App.tap("AI课")
        assertTrue(s, s.contains("\"Lily\""))
        assertEquals(0, played)
        App.cmd("tap ${Regex("\\[(\\d+)\\] view.teacher-voice").find(App.screen)!!.groupValues[1]}")
        App.cmd("wait 5")
        // "Hello, I am Lily. Let's learn English step by step!" spoken at 24 kHz, 16-bit: a few seconds of sound.
        assertEquals(24000, rate)
        assertTrue("$played", played > 2 * 24000 * 2)
    }
}
