/*
 * Builds a two-tab order-list page with a navbar header above a scrollable container. setup
 * creates reactive currentTab state and a ref to the order-list child, then returns a render
 * function. That function passes currentTab both to the scroll-tab bar and to the order-list
 * child, so a tab switch through onSwitchTab re-renders the child with the new index. When the
 * page view reports scrolling to the bottom, the event is forwarded to the child's onScrollTolower
 * method through the ref.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMyMyOrderListMyOrderList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun GenPagesMyMyOrderListMyOrderList.(): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyMyOrderListMyOrderList
            val _cache = __ins.renderCache
            // Selected tab index, starting at 0 so the first tab is shown; the tab bar and the
            // order list both read it.
            val currentTab = ref<Number>(0)
            // Index 0 is the first label and index 1 the second, matching the values onSwitchTab
            // receives.
            val tabList = _uA<TabItem>(
                TabItem("课时订单"),
                TabItem("兑换订单")
            ) as UTSArray<TabItem>
            // Bound by the render function through ref_key and ref once the order-list child
            // mounts, so it stays null until then.
            val orderListRef = ref<VueComponent?>(null)
            
            // 切换标签的方法
            fun onSwitchTab(index: Number){
                currentTab.value = index
            }
            
            // 滚动到底部时触发
            fun onScrollToLower(){
                // Before the child mounts the ref is null and the call is skipped.
                orderListRef.value?.`$callMethod`("onScrollTolower")
            }
            // Re-runs whenever currentTab changes.
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val _component_uni_scroll_tab = resolveEasyComponent("uni-scroll-tab", GenComponentsUniScrollTabUniScrollTabClass)
                return _cV(resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass), _uM("onOnScrollTolower" to ::onScrollToLower, "class" to "gray-background"), _uM("header" to withSlotCtx(	fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_uni_navbar_lite, _uM("title" to "我的订单"))
                    )
                }
                ), "container" to withSlotCtx(	fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "tab-order"), _uA(
                            _cV(_component_uni_scroll_tab, _uM("currentTab" to unref(currentTab), "tabList" to tabList, "onSwitchTab" to ::onSwitchTab), null, 8, _uA(
                                "currentTab"
                            ))
                        )),
                        _cV(unref(GenPagesMyMyOrderListComponentOrderListClass), _uM("ref_key" to "orderListRef", "ref" to orderListRef, "currentTab" to unref(currentTab)), null, 8, _uA(
                            "currentTab"
                        ))
                    )
                }
                ), "_" to 1))
            }
        }
        ;
        /**
         * Normalized from styles0 once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("tab-order" to _pS(_uM("paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "backgroundColor" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
