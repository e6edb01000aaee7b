package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 39: class-hour records: consumed and acquired. */
@RunWith(RobolectricTestRunner::class)
class Job39LessonRecordTest {
    @Test
    fun works() {
        App.login()
        App.tap("AI课"); App.tap("我的")
        val used = App.tap("课时记录")
        assertTrue(used, used.contains("record-title \"Hello English 第一阶段 Unit 1 Hello\"") && used.contains("record-change \"-1\""))
        val got = App.tap("课时兑换")
        assertTrue(got, got.contains("record-title \"兑换20课时\"") && got.contains("来源：自己兑换"))
    }
}
