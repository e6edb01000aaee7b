/*
 * Defines the "my redemptions" page: a page view with a background image, a navbar in its header
 * slot and an order list in its container slot. The page view reports reaching the bottom of its
 * scroll area through its `onScrollTolower` event. The page forwards that event to the order list
 * through a template ref by calling the list's own `onScrollTolower` method, which does the
 * load-more work. The order list always opens on tab 1, and the page has no props or styles of its
 * own.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMyPointsCenterMyRedemption : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var setup: (__props: GenPagesMyPointsCenterMyRedemption) -> Any? = fun(__props: GenPagesMyPointsCenterMyRedemption): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyPointsCenterMyRedemption
            val _cache = __ins.renderCache
            // 订单列表组件引用
            val orderListRef = ref<Any?>(null)
            // 触底加载更多
            val onScrollTolower = fun() {
                // The ref stays null until the order list has mounted, so a scroll event arriving
                // before then is ignored rather than crashing.
                if (orderListRef.value != null) {
                    // 调用订单列表组件的 onScrollTolower 方法
                    (orderListRef.value!! as VueComponent).`$callMethod`("onScrollTolower")
                }
            }
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
                // The "onOnScrollTolower" key is the "on" prefix plus the event name, which binds
                // `onScrollTolower` as the page view's listener.
                return _cV(_component_uni_page_view, _uM("isShowBg" to true, "pageBg" to "/static/bg/points_center_bg.png", "onOnScrollTolower" to onScrollTolower), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_uni_navbar_lite, _uM("title" to "我的兑换"))
                    )
                }
                ), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(unref(GenPagesMyMyOrderListComponentOrderListClass), _uM("currentTab" to 1, "ref_key" to "orderListRef", "ref" to orderListRef), null, 512)
                    )
                }
                ), "_" to 1))
            }
        }

        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            // Built from an empty array because the page declares no styles of its own.
            _nCS(UTSArray())
        }

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
