/*
 * Renders the points-center header: an icon beside a column holding the user's point total and a
 * fixed label. The point total is read from the shared `state` object at `classHoursCard.points`
 * each time the render function runs, so the header shows whatever value that shared state holds
 * at render time. The component takes no props, emits nothing and injects nothing. Its styles are
 * declared once in `styles0` and exposed through the lazily built `styles`.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMyPointsCenterComponentsPointsHeader : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Setup captures the current instance and returns the render function, so the tree below
         * is rebuilt on every re-render rather than once.
         */
        var setup: (__props: GenPagesMyPointsCenterComponentsPointsHeader) -> Any? = fun(__props: GenPagesMyPointsCenterComponentsPointsHeader): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyPointsCenterComponentsPointsHeader
            val _cache = __ins.renderCache
            return fun(): Any? {
                // `unref` unwraps `state` in case it is a ref. The trailing 1 on the number text
                // is Vue's TEXT patch flag: only that node's text is treated as dynamic.
                return _cE("view", _uM("class" to "points-header mb-16"), _uA(
                    _cE("image", _uM("class" to "coins-icon", "src" to "/static/icons/icon_jifen.png", "mode" to "aspectFit")),
                    _cE("view", null, _uA(
                        _cE("text", _uM("class" to "points-number"), _tD(unref(state).classHoursCard.points), 1),
                        _cE("text", _uM("class" to "points-label"), "我的积分")
                    ))
                ))
            }
        }

        /**
         * Built on first access from `styles0` and then cached for the lifetime of the class.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The getter builds a new map on every read. Icon, number and label rules are keyed under
         * ".points-header ", so they match only inside the header container.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM(
                    "points-header" to _pS(_uM("height" to 71, "flexDirection" to "row", "alignItems" to "center")),
                    "coins-icon" to _uM(".points-header " to _uM("width" to 40, "height" to 40, "marginRight" to 6)),
                    "points-number" to _uM(".points-header " to _uM("fontSize" to 28, "fontWeight" to "bold", "color" to "#1C1F27", "lineHeight" to "34px")),
                    "points-label" to _uM(".points-header " to _uM("fontSize" to 12, "color" to "rgba(0,10,29,0.63)"))
                )
            }
    }
}
