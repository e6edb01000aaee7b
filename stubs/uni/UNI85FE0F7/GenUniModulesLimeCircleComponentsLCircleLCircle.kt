// Stand-in for the lime-circle l-circle component: no ring is drawn here; its size and percent show, with the default slot inside.
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesLimeCircleComponentsLCircleLCircle : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var percent: Number by `$props`
    open var size: Any by `$props`
    open var strokeWidth: Any by `$props`
    open var strokeColor: String by `$props`
    companion object {
        var setup: (__props: GenUniModulesLimeCircleComponentsLCircleLCircle) -> Any? = fun(__props): Any? {
            val _ctx = getCurrentInstance()!!.proxy as GenUniModulesLimeCircleComponentsLCircleLCircle
            return fun(): Any? {
                return _cE("view", _uM("class" to "l-circle", "title" to (__props.percent.toString() + "%"), "style" to _nS(_uM("width" to __props.size, "height" to __props.size, "borderColor" to __props.strokeColor, "borderWidth" to __props.strokeWidth))), _uA(renderSlot(_ctx.`$slots`, "default")))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> = _uM()
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Nothing here reads the declared canvas prop, and strokeColor and strokeWidth only colour
         * and size the view's plain border; the view's title shows the percent, e.g. "75%" for
         * percent 75.
         */
        var props = _nP(_uM("percent" to _uM("type" to "Number", "default" to 0), "size" to _uM("type" to _uA("String", "Number"), "default" to "120"), "canvas" to _uM("type" to "Boolean", "default" to false), "strokeWidth" to _uM("type" to _uA("String", "Number"), "default" to "6"), "strokeColor" to _uM("type" to "String", "default" to "#2db7f5")))
        var propsNeedCastKeys: UTSArray<String> = _uA("percent", "size", "canvas", "strokeWidth", "strokeColor")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
