// Stand-in for the uni-ui uni-nav-bar component: a back button (unless hideDefaultBack) and the title.
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesUniNavBarComponentsUniNavBarUniNavBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var title: String by `$props`
    open var hideDefaultBack: Boolean by `$props`
    companion object {
        var setup: (__props: GenUniModulesUniNavBarComponentsUniNavBarUniNavBar) -> Any? = fun(__props): Any? {
            val onBack = fun() {
                navigateBack(null)
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "uni-nav-bar"), _uA(
                    if (!__props.hideDefaultBack) {
                        _cE("text", _uM("key" to 0, "class" to "uni-nav-bar-back", "onClick" to onBack), "<")
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("text", _uM("class" to "uni-nav-bar-title"), _tD(__props.title))
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> = _uM()
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Empty here, whereas uni-ui's uni-nav-bar emits clickLeft and clickRight.
         */
        var emits: Map<String, Any?> = _uM()
        /**
         * Only these two props; uni-ui's uni-nav-bar also takes others such as leftText,
         * rightText, fixed and statusBar.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "hideDefaultBack" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA("title", "hideDefaultBack")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
