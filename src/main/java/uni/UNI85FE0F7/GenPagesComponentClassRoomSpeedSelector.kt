/*
 * A popup for choosing the playback speed. While the show prop is true, it draws a full-screen
 * mask holding a row of fixed speed buttons; otherwise it renders only a placeholder node. Tapping
 * a button emits select with that speed and also passes it to audioUtils.setPlaybackRate, so the
 * rate changes no matter what the listener does. Tapping the mask emits close, and hiding the
 * popup is left to whoever owns show. The currentSpeed prop only decides which button is
 * highlighted, and the styles are built once from styles0 the first time they are needed.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesComponentClassRoomSpeedSelector : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Both props are delegated to $props, so reads always see the value most recently passed in
     * rather than a copy.
     */
    open var show: Boolean by `$props`
    open var currentSpeed: Number by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(props: GenPagesComponentClassRoomSpeedSelector): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesComponentClassRoomSpeedSelector
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Places the mask below the status bar, falling back to the CSS variable when the height is unknown.
            val ns = computed(fun(): String {
                var statusBarHeight = state.deviceInfo.statusBarHeight
                // A missing height and a zero height both end in the CSS-variable branch. For
                // example, 20 gives "20px", while null or 0 gives "var(--status-bar-height)".
                if (statusBarHeight == null) {
                    statusBarHeight = 0
                }
                if (statusBarHeight > 0) {
                    return statusBarHeight + "px"
                }
                return "var(--status-bar-height)"
            })
            // These are the only speeds offered. If currentSpeed holds any other value, such as
            // 1.1, no button is highlighted.
            val speedOptions = _uA<Number>(
                0.5,
                0.75,
                1.0,
                1.25,
                1.5,
                2.0
            )
            fun gen_select_fn(speed: Number) {
                // The event goes out before the rate is applied, so a listener sees the chosen
                // speed even if setPlaybackRate then fails.
                emit("select", speed)
                audioUtils.setPlaybackRate(speed)
            }
            val select = ::gen_select_fn
            fun gen_close_fn() {
                emit("close")
            }
            val close = ::gen_close_fn
            return fun(): Any? {
                // The show value goes through isTrue, so a falsy value hides the popup and leaves
                // nothing to click.
                return if (isTrue(_ctx.show)) {
                    // The mask's top comes from the ns value above, so the mask starts below the
                    // status bar. Any click that reaches the mask closes the popup.
                    _cE("view", _uM("key" to 0, "class" to "speed-popup-mask", "style" to _nS(_uM("top" to unref(ns))), "onClick" to close), _uA(
                        _cE("view", _uM("class" to "speed-popup"), _uA(
                            _cE("text", _uM("class" to "title"), "语速设置"),
                            _cE("view", _uM("class" to "flex flex-row speed-options"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(speedOptions, fun(speed, __key, __index, _cached): Any {
                                    // Each button is keyed by its speed value, so the list stays
                                    // stable across re-renders. A button gets the active class
                                    // only when numberEquals matches it against currentSpeed.
                                    return _cE("text", _uM("key" to speed, "class" to _nC(_uA("speed-btn", if (numberEquals(_ctx.currentSpeed, speed)) "active" else "")), "onClick" to fun(){
                                        select(speed)
                                    }), _tD(speed), 11, _uA("onClick"))
                                }), 64)
                            ))
                        ))
                    ), 4)
                } else {
                    // When hidden, a comment node holds the v-if position, so showing the popup
                    // again inserts it in the same place.
                    _cC("v-if", true)
                }
            }
        }
        /**
         * The styles are normalized once on first access and reused by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The speed-btn entry has a base style under the empty key and an override under
                // .active, which switches the highlighted button to blue with white text.
                return _uM("speed-popup-mask" to _pS(_uM("position" to "fixed", "left" to 0, "zIndex" to 999, "width" to "100%", "height" to "100%", "paddingTop" to 52)), "speed-popup" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 6, "paddingLeft" to 16, "marginTop" to 0, "marginRight" to 5, "marginBottom" to 0, "marginLeft" to 5)), "title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "marginBottom" to "16rpx", "color" to "#1C1F27")), "speed-options" to _pS(_uM("display" to "flex", "flexWrap" to "wrap")), "speed-btn" to _uM("" to _uM("paddingTop" to 4, "paddingRight" to 12, "paddingBottom" to 4, "paddingLeft" to 12, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundImage" to "none", "backgroundColor" to "rgba(0,30,105,0.07)", "color" to "#1C1F27", "fontSize" to 14, "marginRight" to 10, "marginBottom" to 10, "whiteSpace" to "nowrap"), ".active" to _uM("backgroundImage" to "none", "backgroundColor" to "#3263F6", "color" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Only close and select are declared. The select payload is the tapped speed, and close
         * carries no arguments.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "select" to null)
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "required" to true), "currentSpeed" to _uM("type" to "Number", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "show"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
