/*
 * Reads the class-hour records. The consumed list shows the seeded lesson, a start-date filter
 * three days back still shows it, and the acquired tab lists a self-made 20-hour redemption.
 */
package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 39: class-hour records: consumed (from a start date on) and acquired. */
@RunWith(RobolectricTestRunner::class)
class Job39LessonRecordTest {
    @Test
    fun works() {
        App.login()
        App.tap("AI课"); App.tap("我的")
        val used = App.tap("课时记录")
        assertTrue(used, used.contains("record-title \"Hello English 第一阶段 Unit 1 Hello\"") && used.contains("record-change \"-1\""))
        App.tap("全部时间"); val d = java.time.LocalDate.now().minusDays(3)  // the day before the seed's consumed hour
        // The year index is that year's position among the picker's 年 labels. Month and day
        // indexes are zero-based, so month 3 and day 5 become 2 and 4.
        val years = Regex("\"(\\d{4})年\"").findAll(App.screen).map { it.groupValues[1].toInt() }.toList()
        // The picker's number is the first bracketed number followed by picker-view on the screen.
        App.cmd("change ${Regex("\\[(\\d+)\\] picker-view").find(App.screen)!!.groupValues[1]} ${years.indexOf(d.year)},${d.monthValue - 1},${d.dayOfMonth - 1}")
        val from = App.tap("确认")
        // The filter label shows the date in the ISO form that LocalDate's toString yields.
        assertTrue(from, from.contains("filter-text \"$d\"") && from.contains("record-title \"Hello English 第一阶段 Unit 1 Hello\""))
        val got = App.tap("课时兑换")
        assertTrue(got, got.contains("record-title \"兑换20课时\"") && got.contains("来源：自己兑换"))
    }
}
