// Stand-in for the lime-signature l-signature component: strokes from the pad's pointer events, undo/redo/clear, and a PNG of the strokes drawn with the JDK's 2D graphics.
package uni.UNI85FE0F7

import android.graphics.Color
import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.runtime.TakeSnapshotFail
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import java.io.File

open class GenUniModulesLimeSignatureComponentsLSignatureLSignature : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var penColor: String by `$props`
    open var penSize: Number by `$props`
    /**
     * openSmooth and disableScroll are accepted as props, but nothing here reads them, so every
     * stroke is drawn as a fixed-width polyline.
     */
    open var openSmooth: Boolean by `$props`
    open var disableScroll: Boolean by `$props`
    open var styles: Any by `$props`

    // Each stroke is one entry of undoStack (the one being drawn is `points`); undone strokes wait in redoStack.
    open fun onTouchstart(e: UniEvent) {
        val p = pointOf(e)
        points = _uA(p)
        undoStack.push(points)
        redoStack = _uA()
    }
    open fun onTouchmove(e: UniEvent) {
        if (points.length > 0) points.push(pointOf(e))
    }
    open fun onTouchend(e: UniEvent) {
        points = _uA()
    }
    private fun pointOf(e: UniEvent): LimeSignaturePoint {
        val pe = e as? UniPointerEvent
        lastX = pe?.x ?: lastX
        lastY = pe?.y ?: lastY
        return LimeSignaturePoint(x = lastX, y = lastY, c = penColor, w = penSize)
    }
    open fun undo() {
        if (undoStack.length > 0) redoStack.push(undoStack.pop()!!)
        points = _uA()
    }
    open fun redo() {
        if (redoStack.length > 0) undoStack.push(redoStack.pop()!!)
    }
    open fun clear() {
        undoStack = _uA()
        redoStack = _uA()
        points = _uA()
    }
    open fun canvasToTempFilePath(options: LimeSignatureToTempFilePathOptions) {
        try {
            val all = undoStack.flatMap { it }
            val pad = penSize.toFloat() * 2
            // The image is sized to the farthest point plus twice the pen size. For example,
            // strokes reaching x 300 and y 150 with penSize 2 give a 304×154 image. With no
            // strokes the image is 1×1, and isEmpty is true.
            val w = ((all.maxOfOrNull { it.x.toFloat() } ?: 0f) + pad).toInt().coerceAtLeast(1)
            val h = ((all.maxOfOrNull { it.y.toFloat() } ?: 0f) + pad).toInt().coerceAtLeast(1)
            // Drawn with the JDK's 2D graphics, so the PNG holds the strokes whatever Robolectric's graphics mode.
            val img = java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_ARGB)
            val g = img.createGraphics()
            g.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING, java.awt.RenderingHints.VALUE_ANTIALIAS_ON)
            for (stroke in undoStack) {
                g.color = java.awt.Color(Color.parseColor(stroke[0].c ?: penColor), true)
                g.stroke = java.awt.BasicStroke((stroke[0].w ?: penSize).toFloat(), java.awt.BasicStroke.CAP_ROUND, java.awt.BasicStroke.JOIN_ROUND)
                val path = java.awt.geom.Path2D.Float()
                stroke.forEachIndexed { i, p -> if (i == 0) path.moveTo(p.x.toFloat(), p.y.toFloat()) else path.lineTo(p.x.toFloat(), p.y.toFloat()) }
                if (stroke.length == 1) path.lineTo(stroke[0].x.toFloat(), stroke[0].y.toFloat())
                g.draw(path)
            }
            g.dispose()
            val f = File(Host.dataDir, "tmp/signature-" + System.currentTimeMillis() + ".png")
            f.parentFile.mkdirs()
            javax.imageio.ImageIO.write(img, "png", f)
            val res = LimeSignatureToFileSuccess(tempFilePath = f.path, isEmpty = undoStack.length == 0)
            options.success?.invoke(res)
            options.complete?.invoke(res)
        } catch (e: Exception) {
            val err = TakeSnapshotFail(errCode = -1, errMsg = e.toString())
            options.fail?.invoke(err)
            options.complete?.invoke(err)
        }
    }
    companion object {
        var setup: (__props: GenUniModulesLimeSignatureComponentsLSignatureLSignature) -> Any? = fun(__props): Any? {
            val _ctx = __props
            return fun(): Any? {
                val strokes = undoStack.length
                return _cE("view", _uM("class" to "l-signature", "style" to _nS(_ctx.styles), "title" to (if (strokes > 0) strokes.toString() + " 笔" else "空白"), "onTouchstart" to _ctx::onTouchstart, "onTouchmove" to _ctx::onTouchmove, "onTouchend" to _ctx::onTouchend))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> = _uM()
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("penColor" to _uM("type" to "String", "default" to "black"), "penSize" to _uM("type" to "Number", "default" to 2), "openSmooth" to _uM("type" to "Boolean", "default" to false), "disableScroll" to _uM("type" to "Boolean", "default" to false), "styles" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA("penColor", "penSize", "openSmooth", "disableScroll", "styles")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
