// Stand-in for the uni-ui uni-icons component: no icon font here, so the icon's name is shown as text; a tap emits click.
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesUniIconsComponentsUniIconsUniIcons : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var type: String by `$props`
    open var color: String by `$props`
    open var size: Any by `$props`
    companion object {
        var setup: (__props: GenUniModulesUniIconsComponentsUniIconsUniIcons) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val onClick = fun() {
                emit("click")
            }
            return fun(): Any? {
                return _cE("text", _uM("class" to "uni-icons", "style" to _nS(_uM("color" to __props.color, "fontSize" to __props.size)), "onClick" to onClick), "[" + __props.type + "]")
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> = _uM()
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        var props = _nP(_uM("type" to _uM("type" to "String", "default" to ""), "color" to _uM("type" to "String", "default" to "#333333"), "size" to _uM("type" to _uA("Number", "String"), "default" to 16)))
        var propsNeedCastKeys: UTSArray<String> = _uA("type", "color", "size")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
