/*
 * Opens the points ledger, which lists both seeded record kinds, then filters to two days ago and
 * expects only that day's record.
 */
package uni.UNI85FE0F7

import java.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 51: the points ledger lists all records, and a date filter keeps only that day's. */
@RunWith(RobolectricTestRunner::class)
class Job51PointsLedgerFilterTest {
    @Test
    fun ledgerWithDateFilter() {
        App.login()
        App.cmd("open /pages/my/pointsCenter/pointsCenter")
        val all = App.tap("积分明细")
        assertTrue(all, all.contains("\"每日学习\"") && all.contains("\"完课奖励\"") && all.contains("\"500\""))
        App.tap("全部时间")
        val d = LocalDate.now().minusDays(2)  // the seed's 完课奖励 record
        // The year index is the year's position among the picker's 年 labels. Month and day are
        // zero-based, so month 7 and day 1 become 6 and 0.
        val years = Regex("\"(\\d{4})年\"").findAll(App.screen).map { it.groupValues[1].toInt() }.toList()
        val picker = Regex("\\[(\\d+)\\] picker-view").find(App.screen)!!.groupValues[1]
        App.cmd("change $picker ${years.indexOf(d.year)},${d.monthValue - 1},${d.dayOfMonth - 1}")
        val s = App.tap("确认")
        // The date appears in ISO form, as LocalDate's toString gives, and 每日学习 must be filtered
        // out.
        assertTrue(s, s.contains("\"$d\"") && s.contains("\"完课奖励\"") && !s.contains("\"每日学习\""))
    }
}
