/*
 * Changes the gender in account management by setting the bottom picker to index 0 and confirming
 * with 完成.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 35: change the gender in account management with the bottom picker. */
@RunWith(RobolectricTestRunner::class)
class Job35GenderTest {
    @Test
    fun changesGender() {
        App.login()
        App.tap("AI课"); App.tap("我的"); App.tap("账号管理")
        // The seeded gender is 女, so reading 男 afterwards proves that the change happened.
        assertTrue(App.screen, App.screen.contains("extra-text \"女\""))
        App.tap("性别")
        App.cmd("change ${App.num("picker-view.picker-view")} 0")
        val s = App.tap("完成")
        assertTrue(s, s.contains("extra-text \"男\""))
    }
}
