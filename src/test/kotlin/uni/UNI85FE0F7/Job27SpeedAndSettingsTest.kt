package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 27: in class, change the speech speed and switch on the in-class games in the settings popup. */
@RunWith(RobolectricTestRunner::class)
class Job27SpeedAndSettingsTest {
    @Test
    fun changesSpeedAndSettings() {
        AiClass.enter()
        App.tap("语速 1"); App.tap("1.5")
        assertTrue(App.screen, App.screen.contains("\"语速 1.5\""))
        App.tap("设置")
        App.cmd("change ${App.num("课中游戏") + 1} true"); App.tap("保存")
        val s = App.tap("设置")
        assertTrue(s, s.contains("switch.switch-checked checked=true"))
    }
}
