package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 6: a last session with no end is reported as abnormal; the queue is uploaded in one batch and emptied on the 200 reply. */
@RunWith(RobolectricTestRunner::class)
class Job06BehaviourLogTest {
    @Test
    fun reportsAbnormalSessionAndUploadsQueue() {
        System.setProperty("ppzz.server", App.serverUrl)
        System.setProperty("ppzz.data", Files.createTempDirectory("ppzz").toString())
        setStorageSync(PRIVACY_STORAGE_KEY, "agreed")
        setStorageSync(APP_LOG_KEY_LAST_SESSION, "{\"sessionId\":\"prev-1\",\"startMs\":1000,\"endMs\":0}")
        val log = ByteArrayOutputStream(); val out = System.out
        System.setOut(PrintStream(log, true)); try { launcher.Launcher.start(); App.cmd("wait 4") } finally { System.setOut(out) }
        // prev_session_abnormal + crash_dump for the unended session, then session_start
        assertTrue(log.toString(), log.toString().contains("/app/log/batch: 3 events"))
        assertEquals("[]", getStorageSync(APP_LOG_KEY_QUEUE))
    }
}
