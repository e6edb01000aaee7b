package uts.sdk.modules.limeLottie

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSAndroid.getResourcePath
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.replace
import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.InputStream

/**
 * Owns one LottieAnimationView bound to the element and forwards its animator callbacks to
 * listeners registered by event name.
 */
class LimeLottie {
    lateinit var `$element`: UniNativeViewElement
    var lottieView: LottieAnimationView? = null

    // 存储事件监听器: Map<事件名, 监听器列表>
    private var eventListeners: Map<String, UTSArray<() -> Unit>> = Map()

    constructor(element: UniNativeViewElement) {
        this.`$element` = element
        // This throws if the element has no Android activity yet.
        this.lottieView = LottieAnimationView(this.`$element`.androidActivity!!)

        // 绑定原生视图
        this.`$element`.bindAndroidView(this.lottieView!!)

        // 添加监听器
        this.lottieView?.addAnimatorListener(object : Animator.AnimatorListener {
            // The one-argument start callback fires nothing; only the isReverse overload reports
            // segmentStart.
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}

            // 播放结束事件
            override fun onAnimationEnd(animation: Animator) {
                triggerEvent("complete")
            }

            // 播放结束事件 (带方向参数)
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                // Both end overloads report complete, so listeners hear it whichever one the
                // framework calls.
                triggerEvent("complete")
            }

            // 循环结束事件
            override fun onAnimationRepeat(animation: Animator) {
                triggerEvent("loopComplete")
            }

            // 播放开始事件 (带方向参数)
            override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                triggerEvent("segmentStart")
            }
        })
    }

    // 内部方法: 触发事件
    private fun triggerEvent(name: String) {
        // An unregistered name does nothing; listeners run in the order they were added.
        val listeners = eventListeners.get(name)
        if (listeners != null) {
            // A copy, so a listener may remove itself while the event runs.
            for (listener in listeners.slice()) {
                listener()
            }
        }
    }

    // 插件提供添加监听
    fun addEventListener(name: String, cb: () -> Unit) {
        // The same callback can be added twice and will then run twice.
        if (!eventListeners.has(name)) {
            eventListeners.set(name, UTSArray<() -> Unit>())
        }
        val listeners = eventListeners.get(name)
        listeners?.push(cb)
    }

    // 插件提供移除监听
    fun removeEventListener(name: String, cb: () -> Unit) {
        val listeners = eventListeners.get(name)
        if (listeners != null) {
            // 查找函数在列表中的位置 (使用引用比较)
            val index = listeners.indexOf(cb)
            // Matching is by reference, so only the exact lambda instance that was added is
            // removed, one occurrence per call.
            if (index != -1) {
                // 移除该函数 (splice)
                listeners.splice(index, 1)
            }
        }
    }

    // 判断插件是否正在执行动画
    fun isPlaying(): Boolean {
        // A missing view counts as not playing.
        return this.lottieView?.isAnimating ?: false
    }

    // 设置播放方向 (空实现)
    fun setDirection(direction: Number) {
    }

    // 设置子帧渲染模式 (空实现)
    fun setSubframe(useSubFrames: Boolean) {
    }

    // 播放正序 (已在播放时不重复启动)
    fun play() {
        // Calling play on a running animation does not restart it. Otherwise it goes on from the
        // current frame (after a pause or a seek); from the last frame it starts again.
        if (!isPlaying()) {
            lottieView?.apply {
                resumeAnimation()
            }
        }
    }

    // 加载动画 (内部统一处理)
    // @param src: String (URL/路径) 或 UTSJSONObject (JSON 数据)
    fun loadAnimation(src: Any): UTSPromise<Unit> {
        return UTSPromise { resolve, reject ->
            // 1. 处理 URL 或 本地路径 (String)
            if (UTSAndroid.`typeof`(src) == "string") {
                val url = getResourcePath(src as String)
                // When getResourcePath gives null, the promise is rejected.
                if(url == null) {
                    reject("animation not found: " + src)
                    return@UTSPromise
                }
                when {
                    // 网络 URL
                    url.startsWith("http") -> {
                        lottieView?.setAnimationFromUrl(url)
                    }
                    // Assets 资源
                    url.startsWith("/android_asset") -> {
                        // /android_asset -> asset 目录下的路径
                        lottieView?.setAnimation(replace(url,"/android_asset/",""))
                    }
                    // 本地文件路径
                    else -> {
                        // The original src string is passed as the cache key.
                        lottieView?.setAnimation(FileInputStream(url),src)
                    }
                }
            } else {
                // 2. 处理 JSON 对象 (UTSObject)
                val jsonString = JSON.stringify(src)
                // Identical JSON yields the same cache key, so both loads share one cache entry.
                val inputStream: InputStream = ByteArrayInputStream(jsonString.toByteArray(Charsets.UTF_8))
                lottieView?.setAnimation(inputStream,jsonString)
            }
            // This resolves as soon as the source is handed to the view; a URL animation is still
            // loading at that point.
            resolve(Unit)
        }
    }

    // 停止动画
    fun stop() {
        lottieView?.apply {
            cancelAnimation()
        }
    }

    // 暂停动画
    fun pause() {
        lottieView?.apply {
            pauseAnimation()
        }
    }

    // 销毁动画
    fun destroy() {
        // Only cancels playback; the view stays bound and registered listeners are kept.
        lottieView?.apply {
            cancelAnimation()
        }
    }

    // 循环动画
    fun loop(loop: Boolean) {
        lottieView?.apply {
            // -1 表示无限循环, 0 表示播放一次
            repeatCount = if(loop) -1 else 0
        }
    }

    // 设置动画播放速度
    fun setSpeed(speed: Number) {
        lottieView?.apply {
            setSpeed(speed.toFloat())
        }
    }

    /**
     * 跳到指定帧 (或进度) 并播放
     * @param value 帧数 (Int) 或 进度 (Float 0.0-1.0)
     * @param isFrame 是否为帧数模式
     */
    fun goToAndPlay(value: Number, isFrame: Boolean = false) {
        if (lottieView != null) {
            if (isFrame) {
                // Frame mode drops any fraction, so 12.7 goes to frame 12.
                lottieView?.frame = value.toInt()
            } else {
                // Float 0.0f - 1.0f
                lottieView?.progress = value.toFloat()
            }
            // If the animation is already running, it jumps to the new position and keeps going.
            play()
        }
    }

    /**
     * 跳到指定帧 (或进度) 并暂停 (显示该帧内容)
     * @param value 帧数 (Int) 或 进度 (Float 0.0-1.0)
     * @param isFrame 是否为帧数模式
     */
    fun goToAndStop(value: Number, isFrame: Boolean = false) {
        if (lottieView != null) {
            if (isFrame) {
                lottieView?.frame = value.toInt()
            } else {
                lottieView?.progress = value.toFloat()
            }
            // Pausing rather than cancelling keeps the seeked frame on screen.
            pause()
        }
    }
}
