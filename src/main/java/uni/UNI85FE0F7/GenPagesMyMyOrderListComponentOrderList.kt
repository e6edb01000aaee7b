/*
 * Shows one paged list of orders inside a uni-app x Vue component, either hour orders or redeem
 * orders depending on the currentTab prop. setup keeps one shared set of reactive state (page
 * numbers, loading, empty and spinner flags, and the two lists) for both kinds of order. Two async
 * loaders fetch a page, parse the JSON into typed orders, and either replace or append to the
 * list. A requestSeq counter lets reset() drop responses to requests made before a tab switch.
 * onLoad and the tab watcher load page 1, and the exposed onScrollTolower appends the next page;
 * the render function picks a child list, a loading indicator or an empty placeholder from that
 * state.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise

/**
 * Component whose public surface is the currentTab prop and the scroll handler that setup exposes;
 * all the behaviour lives in the companion's setup closure.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesMyMyOrderListComponentOrderList(__ins: ComponentInternalInstance): VueComponent(__ins) {
    /**
     * Backed by the required Number prop declared in props below. 0 selects hour orders, 1 selects
     * redeem orders, and other values render no list.
     */
    open var currentTab: Number by `$props`
    /**
     * Reads and writes the function that setup places in $exposed under the key "onScrollTolower",
     * so callers holding this instance can trigger next-page loading.
     */
    open var onScrollTolower: () -> Unit
        get() {
            return unref(this.`$exposed`["onScrollTolower"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "onScrollTolower", value)
        }
    companion object {
        /**
         * Runs once per instance: it builds the reactive state, registers the watcher and onLoad
         * hook, exposes the scroll handler and returns the render function that reads that state.
         */
        var setup: (GenPagesMyMyOrderListComponentOrderList, SetupContext) -> Any? = fun(__props: GenPagesMyMyOrderListComponentOrderList, __setupCtx: SetupContext): Any? {
            val expose = __setupCtx.expose
            val `__ins` = getCurrentInstance()!!
            val _ctx = `__ins`.proxy as GenPagesMyMyOrderListComponentOrderList
            `__ins`.renderCache
            // True while a page request is outstanding; onScrollToLower checks it so a second
            // next-page request is not started.
            val isLoading = ref(false)
            // Set when a successful page has no rows or the server result is nonzero. Only reset()
            // clears it, and the empty placeholder also needs the current list to be empty.
            var isEmpty = ref(false)
            // Drives the uni-loading indicator at the bottom of the list.
            var showLoading = ref(false)
            // Sent as "row" in every request, so each page asks for at most 10 orders.
            val pageSize = 10;
            // currentPage and lastPage are overwritten from each successful response. Both start
            // at 1, so no next page is requested before a first response reports more pages.
            var currentPage = ref<Number>(1)
            var lastPage = ref<Number>(1)
            var hourOrderList = ref<UTSArray<HourOrder>>(UTSArray())
            var redeemOrderList = ref<UTSArray<RedeemOrder>>(UTSArray())
            // Generation counter, deliberately not reactive. Each loader captures it before
            // awaiting, and reset() increments it. Example: a tab-0 request for page 2 captures 0,
            // then the tab switches and reset() makes it 1; when that response arrives, 0 != 1, so
            // it is discarded and cannot leak hour orders into the redeem view.
            var requestSeq = 0
            
            
            
            // 解析课时订单数据
            fun parseHourOrderList(array: UTSArray<UTSJSONObject>): UTSArray<HourOrder> {
                // Every required field is cast with as, so a missing or differently typed field
                // throws and aborts the whole page.
                return array.map(fun(obj: UTSJSONObject): HourOrder {
                    // The JSON key is "timeliness_card_id" while the field is timeless_card_id;
                    // both spellings must stay as they are for the mapping to work.
                    var order = HourOrder(
                        id = obj.get("id") as Number,
                        order_sn = obj.get("order_sn") as String,
                        amount = obj.get("amount") as String,
                        timeless_card_id = obj.get("timeliness_card_id") as Number,
                        class_hour = obj.get("class_hour") as Number,
                        valid_date = obj.get("valid_date") as String,
                        status = obj.get("status") as Number,
                        create_time = obj.get("create_time") as Number,
                        payment_time = obj.get("payment_time") as Number
                    )
                    // The card info object is optional. The title is read only when it exists;
                    // otherwise timeless_card_title is left as HourOrder constructs it.
                    if (obj.get("timelinessCardInfo") != null) {
                        var timelessTitle = obj.get("timelinessCardInfo") as UTSJSONObject
                        order.timeless_card_title = timelessTitle.get("title") as String
                    }
                    
                    return order
                })
            }

            // 解析实物兑换订单数据
            fun parseRedeemOrderList(array: UTSArray<UTSJSONObject>): UTSArray<RedeemOrder> {
                return array.map(fun(obj: UTSJSONObject): RedeemOrder {
                    // Same pattern as the hour parser: the fields listed here are required, and
                    // code, good and address are optional nested data.
                    var order = RedeemOrder(
                        id = obj.get("id") as Number,
                        order_sn = obj.get("order_sn") as String,
                        points = obj.get("points") as Number,
                        good_id = obj.get("good_id") as Number,
                        product_type = obj.get("product_type") as Number,
                        good_num = obj.get("good_num") as String,
                        payment_time = obj.get("payment_time") as Number,
                        status = obj.get("status") as Number
                    )
                    if (obj.get("code") != null) {
                        order.code = obj.get("code") as String
                    }
                    // When good is present its image array must also be present, or the cast
                    // throws. An empty array leaves order.good unset even though the good exists.
                    if (obj.get("good") != null) {
                        val good: UTSJSONObject = obj.get("good") as UTSJSONObject
                        val image = good.get("image") as UTSArray<UTSJSONObject>;
                        if (image.length > 0) {
                            order.good = ProductType(
                                id = good.get("id") as Number,
                                name = good.get("name") as String,
                                image =  getCoverUrl( image[0])
                            )
                        }

                    }
                    // The address is optional, but when present all eight of its fields are
                    // required by the casts.
                    if (obj.get("address") != null) {
                        val address = obj.get("address") as UTSJSONObject
                        order.address = AddressInfo(
                            id = address.get("id") as Number,
                            nickname = address.get("nickname") as String,
                            mobile = address.get("mobile") as String,
                            address = address.get("address") as String,
                            house_number = address.get("house_number") as String,
                            province_id = address.get("province_id") as Number,
                            city_id = address.get("city_id") as Number,
                            area_id = address.get("area_id") as Number
                        )
                    }
                    return order
                })
            }
            
            // Returns everything to the first-page state before a tab switch. The requestSeq++ is
            // what makes in-flight responses from the previous tab ignored on arrival, including
            // their finally block, so they cannot clear isLoading for the new request.
            fun reset() {
                    currentPage.value = 1
                    lastPage.value = 1
                    showLoading.value = false
                    isEmpty.value = false
                    isLoading.value = false
                    hourOrderList.value = UTSArray()
                    redeemOrderList.value = UTSArray()
                    requestSeq++
            }
            
            // Loads one page of hour orders. With append=false the page replaces the list (first
            // load); with append=true it is pushed onto the existing list (scroll paging).
            val _getHourOrderList = fun(page: Number, append: Boolean): UTSPromise<Any?> {
                return wrapUTSPromise(suspend w@{
                    isLoading.value = true
                    // isLoading is cleared as soon as the request settles, before parsing. If the
                    // response shape does not match the casts below, parsing throws but the flag
                    // is already false.
                    val seq = requestSeq
                    // try/finally so isLoading is cleared even if the await throws. It is cleared
                    // only when no reset happened in between, because after a reset the flag
                    // belongs to the newer request.
                    val res = try {
                        getHourOrderList(_uO("page" to page, "row" to pageSize)).await()
                    } finally {
                        if (seq == requestSeq) isLoading.value = false
                    }
                    // A stale response returns here before touching any state.
                    if (seq != requestSeq) return@w
                    showLoading.value = false
                    // A result of 0 counts as success; any other value is treated as no data.
                    if (numberEquals(res.get("result"), 0)) {
                        val data = res.get("data") as UTSJSONObject
                        currentPage.value = data.get("current_page") as Number
                        lastPage.value = data.get("last_page") as Number
                        val ret = data.get("data") as UTSArray<UTSJSONObject>
                        // An empty page marks isEmpty, but the placeholder only appears if the
                        // list itself is also empty. An empty page appended after earlier rows
                        // therefore keeps those rows visible.
                        if (numberEquals(ret.length, 0)) {
                            isEmpty.value = true
                        }
                        val newList = parseHourOrderList(ret)
                        if (append) {
                            // The parsed page is unwrapped with toRaw and spread into push, so the
                            // existing reactive list is extended in place rather than reassigned.
                            hourOrderList.value.push(*toRaw(newList).toTypedArray())
                        } else {
                            hourOrderList.value = newList
                        }
                    } else {
                        // On a nonzero result the list is replaced with an empty array whether or
                        // not append was requested.
                        isEmpty.value = true
                        hourOrderList.value = UTSArray()
                    }
                })
            }
            
            
            // Mirrors _getHourOrderList for redeem orders, using the same isLoading, page, empty,
            // spinner and requestSeq state. Changes to one loader's handling of that state should
            // be made in both.
            val _getRedeemOrderList = fun(page: Number, append: Boolean): UTSPromise<Any?> {
                return wrapUTSPromise(suspend w@{
                    isLoading.value = true
                    val seq = requestSeq
                    val res = try {
                        getRedeemOrderList(_uO("page" to page, "row" to pageSize)).await()
                    } finally {
                        // Same ownership rule: only the request from the current generation may
                        // clear isLoading.
                        if (seq == requestSeq) isLoading.value = false
                    }
                    // Drops responses issued before the last reset().
                    if (seq != requestSeq) return@w
                    showLoading.value = false
                    if (numberEquals(res.get("result"), 0)) {
                        val data = res.get("data") as UTSJSONObject
                        currentPage.value = data.get("current_page") as Number
                        lastPage.value = data.get("last_page") as Number
                        val ret = data.get("data") as UTSArray<UTSJSONObject>
                        if (numberEquals(ret.length, 0)) {
                            isEmpty.value = true
                        }
                        val newList = parseRedeemOrderList(ret)
                        if (append) {
                            redeemOrderList.value.push(*toRaw(newList).toTypedArray())
                        } else {
                            redeemOrderList.value = newList
                        }
                    } else {
                            isEmpty.value = true
                            redeemOrderList.value = UTSArray()
                        }
                })
            }

            // Vue's watch is lazy by default, so this fires only when currentTab changes; the
            // first load comes from onLoad. Any value other than 0 loads redeem orders.
            watch(fun(): Number {
                return __props.currentTab
            }
            , fun() {
                // reset must run before the new load so the captured sequence is the new one and
                // the old tab's rows are cleared first.
                reset()
                if (numberEquals(__props.currentTab, 0)) {
                    _getHourOrderList(1, false)
                } else {
                    _getRedeemOrderList(1, false)
                }
            }
            )
            
            // Page lifecycle hook that loads page 1 for the initial tab. It skips reset() because
            // the state is still at its initial values.
            onLoad(fun(options: OnLoadOptions) {
                if (numberEquals(__props.currentTab, 0)) {
                    _getHourOrderList(1, false)
                } else {
                    _getRedeemOrderList(1, false)
                }
            }
            )
            // 滚动到底部时加载下一页
            val onScrollToLower = fun() {
                // Stops paging once the server's last page is reached. Example: current_page 3 and
                // last_page 3 hides the spinner and sends nothing, while 2 and 3 goes on to
                // request page 3.
                if (currentPage.value as Number >= lastPage.value as Number) {
                    showLoading.value = false
                    return
                }
                // The spinner is shown even when a request is already running, so repeated scroll
                // events keep it visible without starting a duplicate request.
                showLoading.value = true
                if (!isLoading.value) {

                    // A non-empty list is required, so a tab whose first page came back empty
                    // never pages further. The next page is currentPage + 1, appended.
                    if (numberEquals(__props.currentTab, 0) && hourOrderList.value.length > 0) {
                        _getHourOrderList( currentPage.value as Number + 1, true)
                    } else if (
                        numberEquals(__props.currentTab, 1) && redeemOrderList.value.length > 0
                    ) {
                        _getRedeemOrderList(currentPage.value  as Number + 1,  true)
                    }
                }
            } 
            // Exposed under "onScrollTolower", the exact key that the class property getter and
            // setter read.
            expose(_uM("onScrollTolower" to onScrollToLower))
            // Render function; it re-runs whenever the refs and props it reads change.
            return fun(): Any? {
                val _component_uni_loading = resolveEasyComponent("uni-loading", GenComponentsUniLoadingUniLoadingClass)
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "page-container-order"), _uA(
                        if (isTrue(numberEquals(_ctx.currentTab, 0) && unref(hourOrderList).length > 0)) {
                            // The hour list child appears only on tab 0 with at least one order.
                            // The flag 8 together with the name list marks hourOrderList as the
                            // only prop to compare when updating.
                            _cV(unref(GenPagesMyMyOrderListComponentHourOrderListClass), _uM("key" to 0, "hourOrderList" to unref(hourOrderList)), null, 8, _uA(
                                "hourOrderList"
                            ))
                        } else {
                            // Placeholder comment node for the hidden v-if branch, which keeps the
                            // sibling nodes in fixed positions.
                            _cC("v-if", true)
                        }
                        ,
                        if (isTrue(numberEquals(_ctx.currentTab, 1) && unref(redeemOrderList).length > 0)) {
                            // The redeem list child appears only on tab 1 with at least one order,
                            // with the same single-dynamic-prop marking as the hour list.
                            _cV(unref(GenPagesMyMyOrderListComponentRedeemOrderListClass), _uM("key" to 1, "redeemOrderList" to unref(redeemOrderList)), null, 8, _uA(
                                "redeemOrderList"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        _cV(_component_uni_loading, _uM("show" to unref(showLoading), "showText" to true), null, 8, _uA(
                            "show"
                        ))
                    )),
                    if (isTrue(unref(isEmpty) && ((numberEquals(_ctx.currentTab, 0) && numberEquals(unref(hourOrderList).length, 0)) || (numberEquals(_ctx.currentTab, 1) && numberEquals(unref(redeemOrderList).length, 0))))) {
                        // The empty placeholder needs isEmpty and an empty list for the current
                        // tab. Example: tab 0 with 10 loaded orders and an empty page 3 appended
                        // sets isEmpty, but the list length is 10, so the orders stay shown and
                        // the placeholder does not.
                        _cV(unref(GenPagesComponentEmptyContainerEmptyContainerClass), _uM("key" to 0), _uM("content" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("text", _uM("class" to "empty-text"), "暂无数据")
                            )
                        }
                        ), "_" to 1
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        /**
         * Maps each class name to ancestor-selector strings and their declarations. Many classes
         * here, such as the order-list-hour and order-list-redeem rules, are not used in this
         * render function.
         */
        val styles0 : Map<String, Map<String, Map<String, Any>>>
            get() {
                // Builds a new map on every access; styles reads it only once through lazy.
                return _uM("page-container-order" to _pS(_uM("paddingBottom" to 10)), "order-list" to _uM(".page-container-order " to _uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "order-card" to _uM(".page-container-order .order-list " to _uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "marginBottom" to 10)), "detail-row" to _uM(".page-container-order .order-list .order-details " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start", "marginTop" to 10)), "detail-label" to _uM(".page-container-order .order-list .order-details " to _uM("fontSize" to 13, "color" to "rgba(0,13,43,0.46)", "marginRight" to 20, "lineHeight" to "18px")), "detail-value" to _uM(".page-container-order .order-list .order-details " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "flex-end")), "detail-value-text" to _uM(".page-container-order .order-list .order-details " to _uM("fontSize" to 13, "color" to "rgba(0,13,43,0.46)"), ".page-container-order .order-list .order-details .price" to _uM("color" to "#F84E40", "fontWeight" to "bold", "fontSize" to 14)), "order-hour-header" to _uM(".order-list-hour " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "product-name" to _uM(".order-list-hour .order-hour-header " to _uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#1C1F27", "lineHeight" to "22px"), ".order-list-redeem .product-section .product-info " to _uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#1C1F27", "lineHeight" to "22px")), "order-status" to _uM(".order-list-hour .order-hour-header " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center"), ".order-list-redeem .product-section .product-info " to _uM("lineHeight" to "12px", "paddingTop" to 4, "paddingRight" to 6, "paddingBottom" to 4, "paddingLeft" to 6, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "fontSize" to 11)), "status-text" to _uM(".order-list-hour .order-hour-header .order-status " to _uM("fontSize" to 12, "color" to "rgba(0,13,43,0.46)")), "countdown-text" to _uM(".order-list-hour .order-hour-header .order-status " to _uM("fontSize" to 12, "color" to "#F84E40", "marginLeft" to 4)), "status-pending" to _uM(".order-list-hour .order-hour-header .order-status " to _uM("color" to "#F84E40")), "product-info" to _uM(".order-list-hour " to _uM("marginTop" to 10, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "paddingBottom" to 10, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(35,36,45,0.06)", "flexDirection" to "row", "alignItems" to "center"), ".order-list-redeem .product-section " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "product-desc" to _uM(".order-list-hour .product-info " to _uM("fontSize" to 13, "color" to "#1C1F27")), "product-line" to _uM(".order-list-hour .product-info " to _uM("fontSize" to 14, "color" to "rgba(0,25,88,0.16)", "marginTop" to 0, "marginRight" to 6, "marginBottom" to 0, "marginLeft" to 6)), "action-buttons" to _uM(".order-list-hour " to _uM("flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center", "marginTop" to 16), ".order-list-hour .action-buttons-agreement" to _uM("justifyContent" to "space-between")), "agreement-check" to _uM(".order-list-hour .action-buttons " to _uM("flexDirection" to "row", "alignItems" to "center")), "checkbox" to _uM(".order-list-hour .action-buttons .agreement-check " to _uM("transform" to "scale(0.7)")), "agreement-text" to _uM(".order-list-hour .action-buttons .agreement-check " to _uM("fontSize" to 13, "color" to "#1C1F27")), "agreement-link" to _uM(".order-list-hour .action-buttons .agreement-check " to _uM("fontSize" to 13, "color" to "#3263F6")), "btn-item" to _uM(".order-list-hour .action-buttons " to _uM("paddingTop" to 7, "paddingRight" to 12, "paddingBottom" to 7, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "fontSize" to 13), ".order-list-hour .action-buttons .btn-disabled" to _uM("opacity" to .5)), "btn-secondary" to _uM(".order-list-hour .action-buttons " to _uM("backgroundColor" to "#EBF2FF", "color" to "#3263F6")), "btn-primary" to _uM(".order-list-hour .action-buttons " to _uM("backgroundColor" to "#F84E40", "color" to "#F9FAFB", "marginLeft" to 10)), "product-section" to _uM(".order-list-redeem " to _uM("flexDirection" to "row", "alignItems" to "flex-start", "marginBottom" to 3)), "product-image" to _uM(".order-list-redeem .product-section " to _uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(35,36,45,0.06)", "borderRightColor" to "rgba(35,36,45,0.06)", "borderBottomColor" to "rgba(35,36,45,0.06)", "borderLeftColor" to "rgba(35,36,45,0.06)")), "product-quantity" to _uM(".order-list-redeem .product-section .product-info " to _uM("fontSize" to 12, "color" to "rgba(0,13,43,0.46)", "marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0)), "status-completed" to _uM(".order-list-redeem .product-section .product-info " to _uM("backgroundImage" to "none", "backgroundColor" to "#F0F5FF", "color" to "#3263F6")), "status-pending-shipment" to _uM(".order-list-redeem .product-section .product-info " to _uM("color" to "#F84E40", "backgroundImage" to "none", "backgroundColor" to "rgba(255,206,202,0.3)")), "status-closed" to _uM(".order-list-redeem .product-section .product-info " to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(0,30,105,0.07)", "color" to "rgba(0,13,43,0.46)")), "status-success" to _uM(".order-list-redeem .product-section .product-info " to _uM("color" to "#29BD75", "backgroundImage" to "none", "backgroundColor" to "#E0F8EC")), "status-failed" to _uM(".order-list-redeem .product-section .product-info " to _uM("color" to "#ffffff", "backgroundImage" to "none", "backgroundColor" to "#F84E40")), "tracking-section" to _uM(".order-list-redeem " to _uM("flexDirection" to "row", "alignItems" to "center")), "copy-btn" to _uM(".order-list-redeem .tracking-section " to _uM("fontSize" to 13, "color" to "#1C1F27", "marginLeft" to 4, "paddingLeft" to 4, "borderLeftWidth" to 1, "borderLeftStyle" to "solid", "borderLeftColor" to "rgba(0,25,88,0.16)")), "expand-section" to _uM(".order-list-redeem " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "expand-text" to _uM(".order-list-redeem .expand-section " to _uM("fontSize" to 13, "color" to "#1C1F27")))
            }
        
        /**
         * Attributes passed to the component that are not declared as props fall through to its
         * root.
         */
        var inheritAttrs = true
        /**
         * currentTab is a required Number prop; the watcher, onLoad, the scroll handler and the
         * render all branch on it.
         */
        var props = _nP(_uM("currentTab" to _uM("type" to "Number", "required" to true)))
        
        /**
         * The component declares no props needing casts, no emits, no locally registered
         * components and no injections; the child lists and empty container are referenced
         * directly in render.
         */
        var propsNeedCastKeys = UTSArray<String>()
        var emits = _uM<String, Any?>()
        var components = _uM<String, CreateVueComponent>()
        var inject = _uM<String, Map<String, Any?>>()
    }
}
