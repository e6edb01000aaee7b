/*
 * Shows a tappable customer-service image pinned to the lower-right of the home tab, and opens the
 * online customer service page when tapped. Setup creates the tap handler and returns a render
 * function that closes over it, while the companion holds the fixed style and option tables.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesTabBarHomeTabComponentServiceModule : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTabBarHomeTabComponentServiceModule) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs while no component instance is current.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabBarHomeTabComponentServiceModule
            val _cache = __ins.renderCache
            // Opens the online customer service page
            val toCustomerService = fun() {
                navigateTo(NavigateToOptions(url = "/pages/my/onlineCustomerService"))
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "service-module-wrap", "onClick" to toCustomerService), _uA(
                    _cE("image", _uM("class" to "service-module-img", "src" to "/static/icons/ip_kefu2.png", "mode" to "aspectFit"))
                ))
            }
        }
        /**
         * Built from styles0 on first access and cached after that, while styles0 builds a new
         * table on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The image rule is keyed under the wrapper class, so its 100% width and height
                // fill the wrapper's 80 by 80 box.
                return _uM("service-module-wrap" to _pS(_uM("position" to "fixed", "bottom" to 100, "right" to 0, "zIndex" to 1, "width" to 80, "height" to 80)), "service-module-img" to _uM(".service-module-wrap " to _uM("width" to "100%", "height" to "100%")))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * No props, injections, emits or child components are declared, so the widget takes no
         * declared input from its parent.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
