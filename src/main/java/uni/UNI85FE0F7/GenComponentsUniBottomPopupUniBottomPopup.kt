/*
 * Bottom sheet driven entirely by the visible prop. While visible is true, it covers the screen
 * with a fixed layer holding a mask and a content area that shows the default slot. While it is
 * false, only a placeholder is rendered. The component keeps no state of its own.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsUniBottomPopupUniBottomPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var visible: Boolean by `$props`
    /**
     * Corner radius for the two top corners only; the default is 16.
     */
    open var radius: Number by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUniBottomPopupUniBottomPopup) -> Any? = fun(__props: GenComponentsUniBottomPopupUniBottomPopup): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUniBottomPopupUniBottomPopup
            val _cache = __ins.renderCache
            // The popup never hides itself: tapping the mask emits "close" and the parent clears visible.
            val onMaskClick = fun(){
                __ins.emit("close")
            }
            return fun(): Any? {
                return if (isTrue(__props.visible)) {
                    // The root is fixed over the whole screen at zIndex 99 with justifyContent
                    // flex-end, so the content sits at the bottom. The mask fills the root, and
                    // the content is its later sibling, so taps on the content land on the content
                    // rather than the mask and do not emit close. The radius prop with a px suffix
                    // rounds only the top corners.
                    _cE("view", _uM("key" to 0, "class" to "uni-bottom-popup"), _uA(
                        _cE("view", _uM("class" to "uni-bottom-popup__mask", "onClick" to onMaskClick)),
                        _cE("view", _uM("class" to "uni-bottom-popup__content", "style" to _nS(_uM("border-top-left-radius" to (__props.radius.toString() + "px"), "border-top-right-radius" to (__props.radius.toString() + "px")))), _uA(
                            renderSlot(_ctx.`$slots`, "default")
                        ), 4)
                    ))
                } else {
                    // While hidden, only a placeholder comment is rendered, so the slot content is
                    // not rendered either.
                    _cC("v-if", true)
                }
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("uni-bottom-popup" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 99, "justifyContent" to "flex-end")), "uni-bottom-popup__mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)")), "uni-bottom-popup__content" to _pS(_uM("backgroundColor" to "#FFFFFF", "overflow" to "hidden")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("close" to null)
        /**
         * Both props are optional: the popup is hidden by default and the radius is 16.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to false, "default" to false), "radius" to _uM("type" to "Number", "required" to false, "default" to 16)))
        var propsNeedCastKeys = _uA(
            "visible",
            "radius"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
