/*
 * Inline loading indicator controlled by two props: show decides whether anything is rendered, and
 * showText decides whether a text follows the icon. It holds no state and emits no events; each
 * render reads the props directly.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsUniLoadingUniLoading : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * When false, the component renders only a placeholder comment.
     */
    open var show: Boolean by `$props`
    /**
     * Defaults to true, so the text appears unless the parent passes false.
     */
    open var showText: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUniLoadingUniLoading) -> Any? = fun(__props: GenComponentsUniLoadingUniLoading): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUniLoadingUniLoading
            val _cache = __ins.renderCache
            // The caller's "style" is not a prop: it falls through to the root view (inheritAttrs).
            return fun(): Any? {
                return if (isTrue(__props.show)) {
                    // A centred row padded 10 above and below; when shown, the text sits 8 to the
                    // right of the icon.
                    _cE("view", _uM("key" to 0, "class" to "uni-loading"), _uA(
                        _cE("view", _uM("class" to "uni-loading__icon")),
                        if (isTrue(__props.showText)) {
                            // The text is fixed in the component; no prop changes it.
                            _cE("text", _uM("key" to 0, "class" to "uni-loading__text"), "加载中...")
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                } else {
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
                // The icon is a 16 by 16 circle with radius 8 and a solid border 2 wide on every
                // side. The top side is #3263F6 and the other three sides use a translucent rgba
                // colour, so one arc of the ring stands out.
                return _uM("uni-loading" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 10, "paddingBottom" to 10)), "uni-loading__icon" to _pS(_uM("width" to 16, "height" to 16, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#3263F6", "borderRightColor" to "rgba(50,99,246,0.2)", "borderBottomColor" to "rgba(50,99,246,0.2)", "borderLeftColor" to "rgba(50,99,246,0.2)")), "uni-loading__text" to _pS(_uM("marginLeft" to 8, "fontSize" to 13, "color" to "rgba(0,13,43,0.46)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Both props are optional: the indicator is hidden by default and its text is shown by
         * default.
         */
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "required" to false, "default" to false), "showText" to _uM("type" to "Boolean", "required" to false, "default" to true)))
        var propsNeedCastKeys = _uA(
            "show",
            "showText"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
