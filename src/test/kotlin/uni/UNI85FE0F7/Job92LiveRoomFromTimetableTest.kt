package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 92: the live room module joins today's class from the timetable, with the device check set off before the join. */
@RunWith(RobolectricTestRunner::class)
class Job92LiveRoomFromTimetableTest {
    @Test
    fun joinsWithoutDeviceCheck() {
        App.login()
        App.cmd("open /pages/liveClass/course/index")
        val day = App.tapDay(java.time.LocalDate.now())
        assertTrue(day, day.contains("\"上课中\""))  // the seed's class of today begins as the back end starts
        val s = App.tap("立即上课")
        assertTrue(s, s.contains("[notice] 课堂: 加入房间 room-2, 身份 学生, 昵称 UID1"))
        assertTrue(s, !s.contains("设备检测"))
        val b = App.cmd("back")
        assertTrue(b, b.contains("[notice] 课堂: 离开 room room-2") && b.contains("== /pages/liveClass/course/index"))
    }
}
