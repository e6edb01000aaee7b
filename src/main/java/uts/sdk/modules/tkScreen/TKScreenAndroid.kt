/*
 * Lets callers request portrait or landscape on the current uni activity, read back the requested
 * orientation, and hear about orientation changes. Creating an instance registers it for
 * configuration callbacks on the activity, if one exists. onConfigurationChanged passes an
 * isLandscape flag to every listener stored through addCallback. destroy unregisters the instance
 * and drops all listeners.
 */
package uts.sdk.modules.tkScreen

import android.app.Activity
import android.content.ComponentCallbacks2
import android.content.pm.ActivityInfo
import android.content.res.Configuration

import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

open class TKScreenAndroid : ComponentCallbacks2 {

    /**
     * Keyed by caller id, so adding a second callback with the same id replaces the first.
     */
    private var callbacks = Map<String, (isLandscape: Boolean) -> Unit>()
    private var isRegistered: Boolean = false

    // 初始化时注册屏幕配置变化监听
    init {
        if (!isRegistered) {
            // With no activity at construction, no later call registers the instance, and
            // listeners never fire.
            val activity: Activity? = UTSAndroid.uniActivity
            if (activity != null) {
                activity.registerComponentCallbacks(this)
                isRegistered = true
            }
        }
    }

    // 设置屏幕方向
    open fun rotateScreen(orientation: String) {
        val activity = UTSAndroid.uniActivity

        if (activity == null) {
            console.error("rotateScreen activity is null")
            return
        }

        // Any other string is ignored and leaves the orientation unchanged.
        if (orientation == "portrait") {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (orientation == "landscape") {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    // 获取当前屏幕方向
    open fun getCurrentOrientation(): String {
        val activity = UTSAndroid.uniActivity

        if (activity == null) {
            console.error("getCurrentOrientation activity is null")
            return ""
        }

        // Reads the requested orientation, not the physical one. Any other value, such as
        // unspecified, gives "auto", and a missing activity gives "".
        if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            return "portrait"
        } else if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            return "landscape"
        }

        return "auto"
    }

    // 恢复屏幕方向（Android 上不做处理）
    open fun restoreScreenOrientation() {
    }

    // 屏幕配置变化监听
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Portrait and undefined orientations both give false.
        val isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        // 触发回调
        callbacks.forEach { callback, _, _ ->
            callback.invoke(isLandscape)
        }
    }

    override fun onTrimMemory(level: Int) {
        // 处理低内存情况，可选
    }

    override fun onLowMemory() {
        // 不需要额外处理
    }

    // 添加回调
    open fun addCallback(id: String, callback: (isLandscape: Boolean) -> Unit) {
        callbacks.set(id, callback)
    }

    // 移除回调
    open fun removeCallback(id: String) {
        callbacks.delete(id)
    }

    // 移除所有回调
    open fun clearCallbacks() {
        callbacks.clear()
    }

    // 模块销毁
    open fun destroy() {
        // If the activity is gone here, the registration stays, but with callbacks cleared, later
        // changes notify nobody.
        if (isRegistered) {
            // 通过 UTSAndroid.uniActivity 获取当前的 Activity，并正确处理空值
            UTSAndroid.uniActivity?.let { activity ->
                // 此处 activity 此时已经被确认为非空
                activity.unregisterComponentCallbacks(this)
                isRegistered = false
            }
        }
        callbacks.clear()
    }
}
