/*
 * Opens the personal centre after login and checks the user name and two figures on the class-hour
 * card. It then opens account management, which must show the bound phone.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 34: the personal centre shows the class-hour card and opens account management. */
@RunWith(RobolectricTestRunner::class)
class Job34PersonalCentreTest {
    @Test
    fun works() {
        App.login()
        App.tap("AI课"); App.tap("我的")
        val s = App.screen
        assertTrue(s, s.contains("== /pages/tabBar/myTab/myTab") && s.contains("user-name \"Amy\""))
        // Each regex ties a number to the label on the next line, so 500 must belong to 课时积分 and 1
        // to 已上课时.
        assertTrue(s, Regex("data-number \"500\"\\s*\\n\\s*text.data-label \"课时积分\"").containsMatchIn(s))
        assertTrue(s, Regex("data-number \"1\"\\s*\\n\\s*text.data-label \"已上课时\"").containsMatchIn(s))
        val p = App.tap("账号管理")
        assertTrue(p, p.contains("== /pages/my/editProfile") && p.contains("extra-text \"13800000001\""))
    }
}
