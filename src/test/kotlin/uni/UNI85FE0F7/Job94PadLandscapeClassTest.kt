package uni.UNI85FE0F7

import android.content.pm.ActivityInfo
import io.dcloud.uts.UTSAndroid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 94: on a pad the AI classroom turns the screen to landscape and lays itself out for it; ending the class turns it back. */
@RunWith(RobolectricTestRunner::class)
class Job94PadLandscapeClassTest {
    @Test
    fun rotatesForTheClass() {
        System.setProperty("ppzz.device", "pad")
        val s = AiClass.enter()
        assertTrue(s, s.contains("content-container-pad") && !s.contains("content-container-phone"))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, UTSAndroid.getUniActivity()!!.requestedOrientation)
        val b = App.tap("结束")
        assertTrue(b, !b.contains("== /pages/aiRoomNew/") && b.contains("[notice] screen orientation: portrait"))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, UTSAndroid.getUniActivity()!!.requestedOrientation)
    }
}
