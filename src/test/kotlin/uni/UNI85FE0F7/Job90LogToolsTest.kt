/*
 * Finds today's log file path on the log page and adds an older log file beside it. It then checks
 * the file listing printed to standard error, fetches the uploaded log by its returned URL, and
 * expects clearing to delete both files.
 */
package uni.UNI85FE0F7

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 90: the log page shows today's log file, lists the log files, uploads today's file and clears the log files. */
@RunWith(RobolectricTestRunner::class)
class Job90LogToolsTest {
    @Test
    fun clearListUpload() {
        App.login(); App.cmd("open /pages/temp/demo/demo")
        // Log files are named log_ plus the date with its dashes removed.
        val day = java.time.LocalDate.now().toString().replace("-", "")
        val today = File(Regex("text \"(/\\S+/usr/logs/log_$day\\.txt)\"").find(App.tap("日志页面"))!!.groupValues[1])
        // The old file holds three bytes, matching the size 3 the listing must print.
        val old = File(today.parentFile, "log_20250101.txt").apply { writeText("old") }
        // System.err goes to a buffer only around the listing tap and is restored in finally, so
        // later output is not captured.
        val err = System.err; val out = ByteArrayOutputStream(); System.setErr(PrintStream(out, true))
        try { App.tap("获取日志文件列表") } finally { System.setErr(err) }
        assertTrue(out.toString(), out.toString().contains("日志文件大小: log_20250101.txt 3") && out.toString().contains("日志文件大小: log_$day.txt"))
        // The upload URL must carry today's date in its app-log path.
        val url = Regex("上传成功 — 文件路径：(http\\S+/app-log/$day/\\S+\\.txt)").find(App.tap("上传日志"))!!.groupValues[1]
        val t = java.net.URL(url).readText(); assertTrue(t, t.contains("[[temp] [logPage]] log page"))
        App.cmd("modal ok"); App.tap("清理日志")
        assertFalse(old.exists() || today.exists())
    }
}
