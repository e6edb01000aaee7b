package uni.UNI85FE0F7

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 88: the tool page's "翻译" opens the translation popup for "apple" (closed with ×); "语句优化" shows the optimised sentence. */
@RunWith(RobolectricTestRunner::class)
class Job88ClassToolTest {
    @Test
    fun translateAndOptimise() {
        App.login(); App.cmd("open /pages/temp/demo/demo"); App.tap("工具")
        val p = App.tap("翻译")
        assertTrue(p, p.contains("word-text \"apple\"") && p.contains("meaning-text \"n. 苹果\""))
        assertFalse(App.screen, App.cmd("tap ${App.num("close-btn")}").contains("popup-mask"))
        assertTrue(App.screen, App.tap("语句优化").contains("\"优化文案：句子完整，表达很好！ How are you?\""))
    }
}
