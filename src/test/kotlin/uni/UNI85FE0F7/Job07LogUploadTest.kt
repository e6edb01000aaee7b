package uni.UNI85FE0F7

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 7: today's log file is written and uploaded with the signed form from System settings "上传日志". */
@RunWith(RobolectricTestRunner::class)
class Job07LogUploadTest {
    @Test
    fun uploadsTodaysLogFile() {
        App.login()
        App.cmd("open /pages/my/systemSettings")
        val s = App.tap("上传日志")
        val day = java.time.LocalDate.now().toString().replace("-", "")
        assertTrue(s, s.contains("[modal] 提示 — 上传成功，文件：userid_1_log_$day.txt"))
    }
}
