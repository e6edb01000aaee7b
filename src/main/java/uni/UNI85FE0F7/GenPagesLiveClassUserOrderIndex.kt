/*
 * Shows the logged-in student's course orders as cards, with pull-to-refresh, and opens an order's
 * agreement in a webview page. The setup function holds the reactive state and handlers, and
 * returns the render function that reads that state. Data flows from onPageShow or a refresh pull,
 * to initData, which checks the login state, then to fnGetOrderList, which calls
 * getStudentOrderList, then to parseOrderList, and finally into orderList, whose change re-renders
 * the list. Each card hides its refund row when no lessons were refunded and hides its agreement
 * footer when agreement_url is "". The style table is built lazily once from styles0.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.createSlots
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesLiveClassUserOrderIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLiveClassUserOrderIndex) -> Any? = fun(__props): Any? {
            // The non-null assertion requires setup to run while a component instance is active.
            // It throws if it is called outside that context.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLiveClassUserOrderIndex
            val _cache = __ins.renderCache
            // Starts empty, so the first render shows the empty placeholder until a fetch succeeds
            // and assigns a parsed list.
            val orderList = ref(UTSArray<orderData>())
            // Set to true when a request starts and back to false on both success and failure.
            val show = ref(false)
            // Maps each raw JSON order to an orderData, renaming two server keys: level_title
            // becomes level_name and agree_url becomes agreement_url. Fields cast to non-null
            // types (id, order_no, refund_number, refund_total, class_price, class_number,
            // real_total) must be present with the right type, or the cast throws. Because the
            // whole array goes through one map call, a single bad item fails the entire parse. The
            // nullable fields may be absent.
            fun gen_parseOrderList_fn(jsonArray: UTSArray<UTSJSONObject>): UTSArray<orderData> {
                return jsonArray.map(fun(item: UTSJSONObject): orderData {
                    return orderData(id = item["id"] as Number, order_no = item["order_no"] as String, refund_number = item["refund_number"] as Number, refund_total = item["refund_total"] as Number, level_name = item["level_title"] as String?, class_price = item["class_price"] as Number, class_number = item["class_number"] as Number, real_total = item["real_total"] as Number, agreement_url = item["agree_url"] as String?, start_date = item["start_date"] as String?, end_date = item["end_date"] as String?, order_time = item["order_time"] as String?);
                }
                );
            }
            val parseOrderList = ::gen_parseOrderList_fn
            // Shows a masked loading dialog that blocks taps while the request runs. Every outcome
            // hides it again, so the mask cannot stay on screen after success or failure.
            val fnGetOrderList = fun() {
                show.value = true
                uni_showLoading(ShowLoadingOptions(
                    title = "加载中...",
                    mask = true
                ))
                getStudentOrderList(_uO()).then(fun(res: UTSJSONObject){
                    show.value = false
                    uni_hideLoading(null)
                    // Only a response whose code equals 200 replaces the list. Any other code, or
                    // a rejected request, keeps the previously shown orders.
                    if (numberEquals(res["code"], 200)) {
                        val data = (res["data"] as UTSJSONObject)
                        // The response must carry data.list as an array of objects. If data or
                        // list is missing, the cast throws and orderList is left unchanged.
                        val list = data["list"] as UTSArray<UTSJSONObject>
                        orderList.value = parseOrderList(list)
                    }
                }
                ).`catch`(fun(err: Any?){
                    show.value = false
                    uni_hideLoading(null)
                }
                )
            }
            // Opens the order's agreement inside the app's webview page, passing a fixed title and
            // the agreement address as query parameters.
            fun gen_fbOpenAgree_fn(item: orderData) {
                // A null agreement_url is treated like an empty one, so both cases fall through to
                // the error toast instead of navigating.
                var url: String = item.agreement_url ?: ""
                if(url != ""){
                    // The address is percent-encoded so that its own ? and & characters do not
                    // split the webview page's query. For example, a?b=1&c=2 becomes
                    // a%3Fb%3D1%26c%3D2 and arrives as a single url parameter.
                    uni_navigateTo(NavigateToOptions(
                        url = "/pages/liveClass/webview/index?title=用户协议&url="+encodeURIComponent(url)
                    ));
                }else{
                    uni_showToast(ShowToastOptions(
                        title = "信息获取异常",
                        icon = "none"
                    ));
                }
            }
            val fbOpenAgree = ::gen_fbOpenAgree_fn
            // Shared entry point for page show and pull-to-refresh. When state.isLoggedIn is
            // false, nothing is fetched and orderList keeps whatever it held before, which is
            // empty on first show.
            fun gen_initData_fn() {
                if (state.isLoggedIn) {
                    fnGetOrderList()
                }
            }
            val initData = ::gen_initData_fn
            val refresherTriggered = ref(false)
            // Turns the refresher indicator on, starts a reload, and turns the indicator off after
            // a fixed 500 ms. The indicator is therefore cleared by the timer and not by the
            // response, so a slow request can still be running after the spinner stops.
            fun gen_onRefresherrefresh_fn() {
                refresherTriggered.value = true
                initData()
                setTimeout(fun(){
                    refresherTriggered.value = false
                }, 500)
            }
            val onRefresherrefresh = ::gen_onRefresherrefresh_fn
            // Runs on every page show, including when the user returns from the agreement webview,
            // so the list is refetched each time the page reappears.
            onPageShow(fun(){
                initData()
            }
            )
            // Holds the selected tab index, starting at 1. Only navChange writes it.
            var navIndex = ref<Number>(1)
            // Four tabs indexed 1 to 4, each paired with its label text.
            val navList = reactive(_uA(navListType(index = 1, title = "未支付"), navListType(index = 2, title = "已支付"), navListType(index = 3, title = "进行中"), navListType(index = 4, title = "已结束")))
            fun gen_navChange_fn(index: Number) {
                navIndex.value = index
            }
            val navChange = ::gen_navChange_fn
            // Rebuilt on every render. It wraps the page in uni-page-view-custom and fills that
            // component's container slot with either the order cards or an empty-state component.
            return fun(): Any? {
                val _component_uni_empty = resolveEasyComponent("uni-empty", GenComponentsUniEmptyUniEmptyClass)
                val _component_uni_page_view_custom = resolveEasyComponent("uni-page-view-custom", GenComponentsUniPageViewCustomUniPageViewCustomClass)
                // Passes the refresh handler and the current refresherTriggered value down, so the
                // container's pull-to-refresh indicator follows the ref that onRefresherrefresh
                // toggles.
                return _cV(_component_uni_page_view_custom, _uM("isShowBg" to true, "pageBg" to "/static/live/page_bg.png", "isShowsStatusBar" to false, "onOnRefresherrefresh" to onRefresherrefresh, "refresherTriggered" to unref(refresherTriggered), "isRefresherEnabled" to true), createSlots(_uM("container" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "page-container"), _uA(
                            if (isTrue(unref(orderList) != null && unref(orderList).length > 0)) {
                                // The keys 0 and 1 distinguish the list branch from the empty
                                // branch. This lets the renderer replace one with the other
                                // cleanly when orderList goes between empty and non-empty.
                                _cE("view", _uM("key" to 0, "class" to "order-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(orderList), fun(item, index, __index, _cached): Any {
                                        // Each card is keyed by the order id, so when orderList is
                                        // reassigned after a refetch, cards are matched to their
                                        // orders by id and not by position.
                                        return _cE("view", _uM("class" to "order", "key" to item.id), _uA(
                                            _cE("view", _uM("class" to "order-header flex flex-row items-center"), _uA(
                                                _cE("text", _uM("class" to "order-no"), "订单号：" + _tD(item.order_no), 1),
                                                _cE("text", _uM("class" to "order-no"), _tD(item.order_time), 1)
                                            )),
                                            _cE("view", _uM("class" to "order-content"), _uA(
                                                _cE("view", _uM("class" to "order-title flex flex-row"), _uA(
                                                    _cE("text", _uM("class" to "text"), _tD(item.level_name), 1),
                                                    _cE("text", _uM("class" to "text"), " x " + _tD(item.class_number) + "课时", 1),
                                                    _cE("text", _uM("class" to "text"), " = ￥" + _tD(item.class_price), 1)
                                                )),
                                                withDirectives(_cE("view", _uM("class" to "order-title flex flex-row"), _uA(
                                                    _cE("text", _uM("class" to "text"), "退课时"),
                                                    _cE("text", _uM("class" to "text"), " x " + _tD(item.refund_number) + "课时", 1),
                                                    _cE("text", _uM("class" to "text"), " = ￥" + _tD(item.refund_total), 1)
                                                ), 512), _uA(
                                                    _uA(
                                                        vShow,
                                                        (item.refund_number ?: 0) > 0
                                                    )
                                                )),
                                                _cE("view", _uM("class" to "order-time flex flex-row"), _uA(
                                                    _cE("text", _uM("class" to "text"), "有效期："),
                                                    _cE("text", _uM("class" to "text"), _tD(item.start_date), 1),
                                                    _cE("text", _uM("class" to "text"), " - " + _tD(item.end_date), 1)
                                                )),
                                                _cE("view", _uM("class" to "order-total flex flex-row items-center"), _uA(
                                                    _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                                        _cE("text", _uM("class" to "text"), "合计："),
                                                        _cE("text", _uM("class" to "text total"), "￥" + _tD(item.real_total), 1)
                                                    ))
                                                ))
                                            )),
                                            withDirectives(_cE("view", _uM("class" to "order-footer"), _uA(
                                                _cE("view", _uM("class" to "btn-group"), _uA(
                                                    _cE("button", _uM("class" to "btn", "onClick" to fun(){
                                                        // Each button's closure captures its own item, so
                                                        // tapping opens that order's agreement. The footer
                                                        // is hidden only when agreement_url equals "". A
                                                        // null url still shows the footer, and tapping it
                                                        // reaches the toast branch in fbOpenAgree.
                                                        fbOpenAgree(item)
                                                    }), "查看协议", 8, _uA(
                                                        "onClick"
                                                    ))
                                                ))
                                            ), 512), _uA(
                                                _uA(
                                                    vShow,
                                                    !(item.agreement_url == "")
                                                )
                                            ))
                                        ));
                                    }
                                    ), 128)
                                ));
                            } else {
                                // Shown whenever orderList is empty. This covers the first render,
                                // a logged-out user and an empty server list.
                                _cV(_component_uni_empty, _uM("key" to 1, "emptyText" to "暂无订单信息"))
                            }
                        ))
                    );
                }
                ), "_" to 2), _uA(null)), 1032, _uA(
                    "refresherTriggered"
                ));
            }
        }
        // Normalized once on first access from styles0 and then reused by every instance of this
        // page.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        // Builds a new map on each read. The lazy styles property reads it once. Each class name
        // maps to one or more ancestor selector prefixes, and each prefix maps to declarations.
        // For example, "text" under ".order-total .total" gets fontSize 16 and a red color, while
        // plain "text" inside ".order-content" stays at fontSize 12.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page-header" to _pS(_uM("paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12)),
                    "top-nav" to _uM(".page-header " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "backgroundImage" to "none", "backgroundColor" to "#ffffff99")),
                    "nav-item" to _uM(".page-header .top-nav " to _uM("paddingTop" to 12, "paddingRight" to 20, "paddingBottom" to 12, "paddingLeft" to 20, "position" to "relative")),
                    "text" to _uM(".page-header .top-nav .nav-item " to _uM("fontSize" to 14, "color" to "#666666", "lineHeight" to "20px"), ".page-header .top-nav .nav-item .on" to _uM("color" to "#333333", "fontWeight" to 600), ".page-container .order-list .order .order-content " to _uM("fontSize" to 12, "color" to "#333333", "lineHeight" to "20px"), ".page-container .order-list .order .order-content .order-total " to _uM("fontSize" to 12, "color" to "#333333", "lineHeight" to "20px"), ".page-container .order-list .order .order-content .order-total .total" to _uM("fontSize" to 16, "color" to "#FF2C4F")),
                    "line" to _uM(".page-header .top-nav .nav-item " to _uM("position" to "absolute", "left" to "50%", "bottom" to 0, "zIndex" to 2, "width" to 30, "height" to 2, "backgroundColor" to "#3362F6", "marginLeft" to -15, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "visibility" to "hidden"), ".page-header .top-nav .nav-item .on" to _uM("visibility" to "visible")),
                    "page-container" to _pS(_uM("paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12)),
                    "order-list" to _uM(".page-container " to _uM("paddingTop" to 10)),
                    "order" to _uM(".page-container .order-list " to _uM("display" to "flex", "paddingTop" to 5, "paddingRight" to 15, "paddingBottom" to 5, "paddingLeft" to 15, "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "backgroundImage" to "none", "backgroundColor" to "#ffffff99", "marginBottom" to 10)),
                    "order-header" to _uM(".page-container .order-list .order " to _uM("width" to "100%", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "justifyContent" to "space-between", "borderBottomWidth" to 0.5, "borderBottomStyle" to "solid", "borderBottomColor" to "#DEE4F2", "borderTopWidth" to 0.5, "borderRightWidth" to 0.5, "borderLeftWidth" to 0.5)),
                    "order-no" to _uM(".page-container .order-list .order .order-header " to _uM("fontSize" to 12, "color" to "#666666", "lineHeight" to "20px")),
                    "order-status" to _uM(".page-container .order-list .order .order-header " to _uM("fontSize" to 14, "color" to "#666666", "lineHeight" to "20px"), ".page-container .order-list .order .order-header .unpay" to _uM("color" to "#ff6b2c"), ".page-container .order-list .order .order-header .payed" to _uM("color" to "#34C759")),
                    "order-content" to _uM(".page-container .order-list .order " to _uM("width" to "100%", "paddingBottom" to 10)),
                    "order-title" to _uM(".page-container .order-list .order .order-content " to _uM("marginTop" to 10)),
                    "order-time" to _uM(".page-container .order-list .order .order-content " to _uM("marginTop" to 10)),
                    "order-num" to _uM(".page-container .order-list .order .order-content " to _uM("marginTop" to 10, "justifyContent" to "space-between")),
                    "num" to _uM(".page-container .order-list .order .order-content .order-num " to _uM("fontSize" to 11)),
                    "order-price" to _uM(".page-container .order-list .order .order-content " to _uM("marginTop" to 10, "justifyContent" to "space-between")),
                    "price" to _uM(".page-container .order-list .order .order-content .order-price " to _uM("fontSize" to 14)),
                    "order-total" to _uM(".page-container .order-list .order .order-content " to _uM("marginTop" to 10, "justifyContent" to "flex-end")),
                    "order-footer" to _uM(".page-container .order-list .order " to _uM("width" to "100%", "borderTopWidth" to 0.5, "borderTopStyle" to "solid", "borderTopColor" to "#DEE4F2", "borderRightWidth" to 0.5, "borderBottomWidth" to 0.5, "borderLeftWidth" to 0.5, "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)),
                    "btn-group" to _uM(".page-container .order-list .order .order-footer " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end")),
                    "btn" to _uM(".page-container .order-list .order .order-footer .btn-group " to _uM("fontSize" to 14, "color" to "#ffffff", "lineHeight" to "20px", "paddingTop" to 10, "paddingRight" to 22, "paddingBottom" to 10, "paddingLeft" to 22, "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "backgroundImage" to "linear-gradient(to right, #5BD6F2, #3362F6)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100))
                )
            }
        // The component options declare no props, emits, injections or registered components.
        // Child components are resolved by name in the render function instead.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
