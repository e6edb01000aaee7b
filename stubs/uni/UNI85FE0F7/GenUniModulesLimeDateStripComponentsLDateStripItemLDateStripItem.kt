// Stand-in for the lime-date-strip l-date-strip-item component: one day (prefix, text, suffix), marked when active; a tap emits click.
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesLimeDateStripComponentsLDateStripItemLDateStripItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var day: DateStriPDay by `$props`
    open var active: Boolean by `$props`
    open var shape: String by `$props`
    open var bgColor: String by `$props`
    open var activeBgColor: String by `$props`
    companion object {
        var setup: (__props: GenUniModulesLimeDateStripComponentsLDateStripItemLDateStripItem) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val onClick = fun() {
                __ins.emit("click")
            }
            return fun(): Any? {
                val day = __props.day
                return _cE("view", _uM("class" to ("l-date-strip-item l-date-strip-item--" + __props.shape + (if (__props.active) " l-date-strip-item--active" else "") + (if (day.disabled == true) " l-date-strip-item--disabled" else "")), "style" to _uM("backgroundColor" to (if (__props.active) __props.activeBgColor else __props.bgColor)), "onClick" to onClick), _uA(
                    if (day.prefix != null) _cE("text", _uM("key" to 0, "class" to "l-date-strip-item-prefix"), day.prefix) else _cC("v-if", true),
                    _cE("text", _uM("class" to "l-date-strip-item-text"), day.text),
                    if (day.suffix != null) _cE("text", _uM("key" to 1, "class" to "l-date-strip-item-suffix"), day.suffix) else _cC("v-if", true)
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> = _uM()
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        var props = _nP(_uM("day" to _uM("type" to "Object", "required" to true), "active" to _uM("type" to "Boolean", "default" to false), "shape" to _uM("type" to "String", "default" to "square"), "bgColor" to _uM("type" to "String", "default" to ""), "activeBgColor" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA("active", "shape", "bgColor", "activeBgColor")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
