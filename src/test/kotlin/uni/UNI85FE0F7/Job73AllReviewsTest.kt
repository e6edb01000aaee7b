package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 73: all reviews of a teacher, from the profile's more link. */
@RunWith(RobolectricTestRunner::class)
class Job73AllReviewsTest {
    @Test
    fun run() {
        App.login()
        App.tap("外教"); App.tap("Emma"); val s = App.tap("查看更多")
        assertTrue(s, s.contains("== /pages/liveClass/comment/index?teacher_id=1"))
        assertTrue(s, s.contains("发音纠正很到位。") && s.contains("Emma老师很耐心，孩子很喜欢。"))
    }
}
