/*
 * Renders a full-size black container holding the platform camera element, set to the front lens
 * and rebuilt whenever the lockPortrait prop flips. The setup function runs once per instance and
 * keeps the lens choice in a reactive ref, which the returned render closure reads on every
 * render. The companion's props, propsNeedCastKeys and lazily built styles describe the component
 * to the framework.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsUniCameraUniCamera : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Read through the props delegate; it is false unless the parent passes it, as the declaration
     * in props below sets.
     */
    open var lockPortrait: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUniCameraUniCamera) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUniCameraUniCamera
            val _cache = __ins.renderCache
            // Only the render closure reads this, and nothing here reassigns it, so the camera
            // always stays on the front lens.
            var devicePosition = ref<String>("front")
            return fun(): Any? {
                val _component_camera = resolveComponent("camera")
                return _cE("view", _uM("class" to "camera-container"), _uA(
                    _cV(_component_camera, _uM("class" to "camera-dom", "device-position" to devicePosition.value, "key" to if (__props.lockPortrait) "landscape" else "portrait"), null, 8, _uA(
                        "device-position"
                    ))
                ))
            }
        }
        /**
         * Built once, on first access, by normalizing the single style sheet that getStyles0
         * returns.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    getStyles0()
                )
            )
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(
            _uM(
                "lockPortrait" to _uM("type" to "Boolean", "required" to false, "default" to false)
            )
        )
        var propsNeedCastKeys = _uA(
            "lockPortrait"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            // Entries keyed by ".camera-container " are descendant rules. For example, camera-dom
            // gets its full width and height only inside an element of class camera-container,
            // which is how the render function nests it.
            val _style_0 = _uM("camera-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#000000")), "camera-control-container" to _uM(".camera-container " to _uM("width" to "100%", "height" to "100%", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#008000", "borderRightColor" to "#008000", "borderBottomColor" to "#008000", "borderLeftColor" to "#008000", "position" to "absolute", "zIndex" to 10, "flexDirection" to "column", "backgroundColor" to "rgba(0,0,0,0.4)")), "camera-outer" to _uM(".camera-container " to _uM("width" to "100%", "height" to "100%", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FF0000", "borderRightColor" to "#FF0000", "borderBottomColor" to "#FF0000", "borderLeftColor" to "#FF0000")), "camera-dom" to _uM(".camera-container " to _uM("width" to "100%", "height" to "100%")))
            return _style_0
        }
    }
}
