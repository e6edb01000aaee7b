/*
 * Renders the edit-address page: a gray-background page view whose header slot holds a lite navbar
 * with a fixed title, and whose container slot holds the address-info component with hasCallBack
 * set to false. The page declares no props, emits, injections or styles of its own.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMyEditAddress : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMyEditAddress) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyEditAddress
            val _cache = __ins.renderCache
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                // The page view gets its content through two named slots, header and container,
                // each wrapped in withSlotCtx so it renders in this page's component context.
                return _cV(resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass), _uM("class" to "gray-background"), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA<Any>(
                        _cV(_component_uni_navbar_lite, _uM("title" to "我的收货信息"))
                    )
                }
                ), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA<Any>(
                        _cV(unref(GenPagesMyComponentsAddressInfoClass), _uM("hasCallBack" to false))
                    )
                }
                ), "_" to 1))
            }
        }
        // Built lazily from an empty list, so the gray-background class used above is not defined
        // in this file.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
