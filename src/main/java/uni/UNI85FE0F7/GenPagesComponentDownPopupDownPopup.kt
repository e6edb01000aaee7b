/*
 * Shows a bottom sheet over a dimmed full-screen mask, but only while the visible prop is true.
 * The sheet holds a close icon, the default slot's content and, when showBg is true, a background
 * image plus a quote icon. The setup function wires the two events and returns a render function,
 * which reads props through the instance proxy on each render. A click on the icon emits close,
 * and a click on the mask outside the sheet emits maskClick. The style table is built once,
 * lazily, from styles0.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesComponentDownPopupDownPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Required; when false the render yields only a v-if comment placeholder, so no mask or sheet
     * exists.
     */
    open var visible: Boolean by `$props`
    /**
     * Added after popup-container in the sheet's class list; styles0 defines
     * speech-analysis-popup, setting-popup and assess-popup, which no element here carries, so
     * they only apply when passed in through this prop.
     */
    open var extendClass: String by `$props`
    /**
     * Nullable; isTrue treats null as false, so the background is drawn only when the parent
     * passes true.
     */
    open var showBg: Boolean? by `$props`
    /**
     * Read only inside the showBg branch, so it has no effect when showBg is false or absent.
     */
    open var bgUrl: String by `$props`
    companion object {
        var setup = fun(__props: GenPagesComponentDownPopupDownPopup): Any {
            val __ins = getCurrentInstance()!!
            val __expose = __ins.proxy as GenPagesComponentDownPopupDownPopup
            val __renderCache = __ins.renderCache
            // Forwards to the instance's emit; the names used below match the two entries declared
            // in emits.
            fun emit(name: String, vararg args: Any?) {
                __ins.emit(name, *args)
            }
            val close = fun(){
                emit("close")
            }
            // Fires only for clicks that land on the mask itself, because the sheet's own click
            // handler stops propagation.
            val maskClick = fun(){
                emit("maskClick")
            }
            return fun(): Any? {
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                return if (isTrue(__expose.visible)) {
                    _cE("view", _uM("key" to 0, "class" to "popup-mask", "onClick" to maskClick), _uA(
                        // "stop" keeps clicks inside the container from reaching the mask
                        _cE("view", _uM("class" to _nC(_uA(
                            "popup-container",
                            __expose.extendClass
                        )), "onClick" to withModifiers(fun(){}, _uA(
                            "stop"
                        ))), _uA(
                            _cE("view", _uM("class" to "close-btn", "onClick" to close), _uA(
                                _cV(_component_uni_custom_icons, _uM("icon-name" to "delete", "size" to "32", "color" to "rgba(0, 29, 85, 0.21)"))
                            )),
                            _cE("view", _uM("class" to "popup-content"), _uA(
                                renderSlot(__expose.`$slots`, "default")
                            )),
                            if (isTrue(__expose.showBg)) {
                                // The Fragment groups the background view and the quote icon under
                                // one v-if branch; popup-bg has zIndex -1, so it sits behind the
                                // slot content.
                                _cE(Fragment, _uM("key" to 0), _uA(
                                    _cE("view", _uM("class" to "popup-bg"), _uA(
                                        _cE("image", _uM("src" to __expose.bgUrl, "class" to "popup-bg-image"), null, 8, _uA(
                                            "src"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "popup-bg-icon"), _uA(
                                        _cE("image", _uM("src" to "/static/icon_yinhao.png", "class" to "popup-bg-icon-image"))
                                    ))
                                ), 64)
                            } else {
                                // A comment node stands in for the absent branch, keeping the
                                // sheet's child positions stable.
                                _cC("v-if", true)
                            }
                        ), 10, _uA(
                            "onClick"
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
            
        }
        
        /**
         * Normalizes styles0 only on first access and reuses that result afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA(styles0))
        }
        )
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM("close" to null, "maskClick" to null)
        /**
         * Only visible is required; the other three may be omitted by the parent.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true), "extendClass" to _uM("type" to "String", "required" to false), "showBg" to _uM("type" to "Boolean", "required" to false), "bgUrl" to _uM("type" to "String", "required" to false)))
        /**
         * Lists the component's two Boolean props.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "visible",
            "showBg"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Rebuilt on every read, which is why styles caches it. popup-bg-image applies only under
         * .popup-bg, and assess-popup has a base rule at 80% height that .isPad overrides to 60%.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("popup-mask" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 1000, "display" to "flex", "alignItems" to "flex-end")), "popup-container" to _pS(_uM("position" to "absolute", "left" to 0, "bottom" to 0, "width" to "100%", "height" to "70%", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "paddingTop" to 20, "paddingRight" to 24, "paddingBottom" to 0, "paddingLeft" to 24)), "close-btn" to _pS(_uM("position" to "absolute", "top" to 16, "right" to 16, "width" to 32, "height" to 32, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 10)), "popup-content" to _pS(_uM("flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "popup-bg" to _pS(_uM("position" to "absolute", "bottom" to 0, "left" to 0, "width" to "100%", "height" to "100%", "zIndex" to -1)), "popup-bg-image" to _uM(".popup-bg " to _uM("width" to "100%", "height" to "100%")), "popup-bg-icon" to _pS(_uM("position" to "absolute", "top" to 66, "left" to 20, "width" to 40, "height" to 40)), "popup-bg-icon-image" to _pS(_uM("width" to "100%", "height" to "100%")), "speech-analysis-popup" to _pS(_uM("backgroundColor" to "#F4F7FA", "paddingTop" to 20, "paddingRight" to 16, "paddingBottom" to 20, "paddingLeft" to 16, "height" to "85%")), "setting-popup" to _pS(_uM("height" to "auto")), "assess-popup" to _uM("" to _uM("height" to "80%", "paddingTop" to 20, "paddingRight" to 24, "paddingBottom" to 20, "paddingLeft" to 24, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)"), ".isPad " to _uM("height" to "60%")))
            }
    }
}
