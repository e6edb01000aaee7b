// Stand-in for the framework's host program: under Robolectric (Android's host) it creates the
// native app, calls the app's main(app), opens the entry page, then reads typed commands.
package launcher

import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.runtime.UniNativeApp
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class Launcher {
    @Test
    fun run() {
        start()
        println(Host.render())
        val input = System.`in`.bufferedReader()
        while (!Host.exited) {
            print("> ")
            val line = input.readLine() ?: break
            if (line.isBlank()) continue
            val go = Host.command(line.trim())
            println(Host.render())
            if (!go) break
        }
    }

    companion object {
        /** The host's part: the device (setting `ppzz.device=pad` makes it a pad), the native app, the app's main(app), then the entry page (unless launch opened one). */
        fun start() {
            if (System.getProperty("ppzz.device") == "pad") org.robolectric.RuntimeEnvironment.setQualifiers("sw800dp-w800dp-h1280dp-port")
            uni.UNI85FE0F7.main(UniNativeApp())
            Host.openEntryIfNone()
        }
    }
}

fun main() {
    val result = JUnitCore().run(Launcher::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
