/*
 * Opens the course service agreement from the personal centre's privacy page and checks the type 5
 * route and its refund clause.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 44: read a legal document from the personal centre. */
@RunWith(RobolectricTestRunner::class)
class Job44LegalDocumentsTest {
    @Test
    fun works() {
        App.login()
        App.tap("AI课"); App.tap("我的")
        App.tap("隐私协议")
        val s = App.tap("课程服务协议")
        assertTrue(s, s.contains("== /pages/component/doc/docDetails?type=5") && s.contains("\"课时一经使用不予退还。\""))
    }
}
