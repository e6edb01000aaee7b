// Stand-in for the uni-app x runtime's UTSAndroid: typeof, the app context and activity (from Robolectric), dispatchers, permissions, paths.
package io.dcloud.uts

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import io.dcloud.uniapp.host.Host
import java.io.File

object UTSAndroid {
    fun `typeof`(value: Any?): String = when (value) {
        null -> "object"
        is String -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }

    fun getAppContext(): Context = org.robolectric.RuntimeEnvironment.getApplication()

    /** The one activity the app runs in, built by Robolectric when first asked for. */
    private val activity: Activity? by lazy {
        runCatching { org.robolectric.Robolectric.buildActivity(HostActivity::class.java).setup().get() }.getOrNull()
    }

    /** The host's activity: a change of its requested orientation (the class turning a pad) shows as a notice. */
    class HostActivity : Activity() {
        override fun setRequestedOrientation(requestedOrientation: Int) {
            val name = mapOf(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT to "portrait", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE to "landscape")
            if (requestedOrientation != getRequestedOrientation()) Host.notice("screen orientation: " + (name[requestedOrientation] ?: "$requestedOrientation"))
            super.setRequestedOrientation(requestedOrientation)
        }
    }
    val uniActivity: Activity? @JvmName("uniActivity") get() = activity
    fun getUniActivity(): Activity? = activity

    class Dispatcher {
        fun async(task: (param: Any?) -> Unit, param: Any? = null) { Host.post(0) { task(param) } }
    }
    fun getDispatcher(threadName: String? = null): Dispatcher = Dispatcher()

    /** App paths ("unifile://…", "_doc/…") as files in the data folder, "/static/…" in the app's bundled files; absolute paths that exist or lie in the data folder stay. */
    fun convert2AbsFullPath(path: String): String {
        if (path.startsWith("/") && (File(path).exists() || path.startsWith(Host.dataDir.path + "/"))) return path
        if (path.startsWith("/static/")) return File(Host.appDir, path.substring(1)).path
        return File(Host.dataDir, path.removePrefix("unifile://").removePrefix("file://").trimStart('/')).path
    }
    /** An http(s) URL as it is; any other path as a file path (convert2AbsFullPath). */
    fun getResourcePath(path: String): String? = if (path.startsWith("http://") || path.startsWith("https://")) path else convert2AbsFullPath(path)

    // The host device grants what the app asks for.
    /** The record permission is asked right before recording: the host's microphone opens (see Sound). */
    fun checkSystemPermissionGranted(activity: Activity, permissions: UTSArray<String>): Boolean {
        if (permissions.contains("android.permission.RECORD_AUDIO")) io.dcloud.uniapp.host.Sound.askedForMicrophone()
        return true
    }
    fun getSystemPermissionDenied(activity: Activity, permissions: UTSArray<String>): UTSArray<String> = UTSArray()
    fun requestSystemPermission(activity: Activity, permissions: UTSArray<String>,
                                success: (allRight: Boolean, grantedList: UTSArray<String>) -> Unit,
                                fail: (doNotAskAgain: Boolean, deniedList: UTSArray<String>) -> Unit) {
        Host.post(0) { success(true, permissions) }
    }
}
