// Stand-in for the uni-app x runtime's native side (io.dcloud.uniapp.runtime): elements, pages, the native app and the event objects the app's handlers read.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.host.Host
import java.io.File

/** The native app the host hands to the app's `main(app)`. */
open class UniNativeApp(open val activity: android.app.Activity? = null)

/** One element on the screen. The host's element tree is made of these; props are the last render's. */
open class UniElement(open var tagName: String = "view") {
    open var props: Map<String, Any?> = emptyMap()
    val children = mutableListOf<UniElement>()
    var text: String? = null
    var hidden = false
    open val id: String? get() = props["id"]?.toString()
    open fun getAttribute(name: String): Any? = props[name]
    open fun getBoundingClientRect(): DOMRect = DOMRect()
    /** No pixels here: the snapshot is this element's text, written to a file under the data folder. */
    open fun takeSnapshot(options: TakeSnapshotOptions) {
        val f = File(Host.dataDir, "tmp/snapshot-" + System.currentTimeMillis() + ".png")
        f.parentFile.mkdirs()
        f.writeText(textContent())
        Host.notice("snapshot " + f.path)
        options.success?.invoke(TakeSnapshotSuccess(f.path))
        options.complete?.invoke(Unit)
    }
    fun textContent(): String = (text ?: "") + children.joinToString("") { it.textContent() }
}

/** A native-view: the Android view bound to it is shown in the host activity's window, where it draws and animates. */
open class UniNativeViewElement(tagName: String = "native-view") : UniElement(tagName) {
    open val androidActivity: android.app.Activity? get() = io.dcloud.uts.UTSAndroid.getUniActivity()
    var androidView: android.view.View? = null
    open fun bindAndroidView(view: android.view.View) {
        androidView = view
        val a = androidActivity ?: return
        // Frames come every 16 ms of the host's clock (not whenever a view asks for one), so animations take their time.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        a.addContentView(view, android.view.ViewGroup.LayoutParams(300, 300))
        a.window.decorView.viewRootImpl?.dispatchAppVisibility(true)
    }
    /** The element leaves the page: its view leaves the window. */
    fun unbind() { androidView?.let { (it.parent as? android.view.ViewGroup)?.removeView(it) } }
}

open class DOMRect(var x: Number = 0, var y: Number = 0, var width: Number = 0, var height: Number = 0) {
    val left: Number get() = x
    val top: Number get() = y
    val right: Number get() = x.toDouble() + width.toDouble()
    val bottom: Number get() = y.toDouble() + height.toDouble()
}

open class TakeSnapshotOptions(
    var success: ((res: TakeSnapshotSuccess) -> Unit)? = null,
    var fail: ((res: TakeSnapshotFail) -> Unit)? = null,
    var complete: ((res: Any) -> Unit)? = null,
)
open class TakeSnapshotSuccess(var tempFilePath: String)
open class TakeSnapshotFail(var errCode: Number = 0, var errMsg: String = "")

/** An open page, as getCurrentPages() lists it. */
open class UniPage(open val route: String, open val options: Map<String, String>) {
    open val vm: Any? get() = null
    open fun getElementById(id: String): UniElement? = null
}

// Events the app's handlers read.
open class UniEvent(open var type: String = "") {
    open val detail: Any? get() = null
    var target: UniElement? = null
    var currentTarget: UniElement? = null
    open fun stopPropagation() {}
    open fun preventDefault() {}
}
open class UniPointerEvent(type: String = "click", var x: Number = 0, var y: Number = 0) : UniEvent(type) {
    val clientX: Number get() = x
    val clientY: Number get() = y
    val pageX: Number get() = x
    val pageY: Number get() = y
    val screenX: Number get() = x
    val screenY: Number get() = y
}
open class UniTouchEvent(type: String = "touchstart") : UniEvent(type)
open class UniInputEventDetail(var value: String, var cursor: Number = value.length)
open class UniInputEvent(override val detail: UniInputEventDetail) : UniEvent("input") {
    constructor(value: String) : this(UniInputEventDetail(value))
}
open class UniInputConfirmEventDetail(var value: String)
open class UniInputConfirmEvent(override val detail: UniInputConfirmEventDetail) : UniEvent("confirm") {
    constructor(value: String) : this(UniInputConfirmEventDetail(value))
}
open class UniInputFocusEvent(type: String = "focus") : UniEvent(type)
open class UniScrollToLowerEvent(type: String = "scrolltolower") : UniEvent(type)
open class UniRefresherEvent(type: String = "refresherrefresh") : UniEvent(type)
