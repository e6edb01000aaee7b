/*
 * Renders a list of hour-package orders passed in through the hourOrderList prop and runs a
 * 900-second pay countdown for orders whose status is 1. setup keeps two pieces of local state: a
 * reactive map of per-order agreement checkbox flags, and a ref map of cached remaining seconds. A
 * one-second interval refreshes that ref map between onMounted and onUnmounted. The render
 * function reads both maps, so a tick or a toggle redraws the cards. Paying goes through
 * handleRedeemPay, which checks the platform and the agreement flag, then replaces the order's
 * array entry to change isPaying and status around the call to handleGoToPay.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesMyMyOrderListComponentHourOrderList : VueComponent {
    /**
     * Read through the component's props; the prop is declared below as a required Array, and the
     * countdown and payment code write back into the entries of this same array.
     */
    open var hourOrderList: UTSArray<HourOrder> by `$props`
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Runs once per instance: it builds the local state and helper functions, registers the
         * mount and unmount hooks, and returns the render function that closes over all of them.
         */
        var setup: (__props: GenPagesMyMyOrderListComponentHourOrderList) -> Any? = fun(props: GenPagesMyMyOrderListComponentHourOrderList): Any? {
            val __props = props
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyMyOrderListComponentHourOrderList
            val __renderCache = __ins.renderCache
            // Keyed by order id; a missing key counts as unchecked, and only an exact true lets
            // handleRedeemPay go on to payment.
            val checkedOrderMap = reactive(Map<Number, Boolean>())
            fun toggleAgreement(order: HourOrder) {
                // Comparing with == true turns a missing entry into false, so the first toggle on
                // an order stores true and the next one stores false.
                checkedOrderMap[order.id] = !(checkedOrderMap[order.id] == true)
            }
            // Holds the id returned by setInterval while the countdown runs and null otherwise;
            // stopRedeemCountdown clears the timer only when this is non-null and then resets it.
            val redeemCountdownTimer = ref<Number?>(null)
            // Maps order id to remaining seconds; only tickRedeemCountdown writes it, and it
            // removes an id once that order's time runs out.
            val redeemCountdownMap = ref(Map<Number, Number>())
            // Only status 1 gets the highlighted class; every other status renders with just
            // status-text.
            fun getStatusClass(status: Number): String {
                var _status = status
                return if (numberEquals(_status, 1)) {
                    "status-pending"
                } else {
                    ""
                }
            }
            // Maps statuses 1 to 4 to the four labels; any other value yields an empty label.
            fun getStatusText(status: Number): String {
                var _status = status
                return if (numberEquals(_status, 1)) {
                    "等待支付"
                } else if (numberEquals(_status, 2)) {
                    "已完成"
                } else if (numberEquals(_status, 3)) {
                    "已关闭"
                } else if (numberEquals(_status, 4)) {
                    "已退款"
                } else {
                    ""
                }
            }
            // Expects exactly three hyphen-separated parts; input a-b-c becomes a, b and c joined
            // by the year, month and day characters, with each part kept as written, so leading
            // zeros stay.
            fun formatDate(dateStr: String): String {
                var _dateStr = dateStr
                val arr = _dateStr.split("-")
                return "" + arr[0] + "年" + arr[1] + "月" + arr[2] + "日"
            }
            // 剩余支付秒数：下单后 900 秒内有效
            fun getRedeemRemainingSeconds(createTime: Number): Number {
                // Current time in whole seconds, so create_time must also be in seconds for the
                // subtraction to mean elapsed time.
                val nowSec1 = Math.floor(Date.now() / 1000)
                // Example: created at 1000 with now at 1300 gives 900 - 300 = 600 seconds left;
                // now at 1950 gives -50, which the next lines clamp to 0.
                val remaining1 = 900 - (nowSec1 - createTime)
                return if (remaining1 > 0) {
                    remaining1
                } else {
                    0
                }
            }
            // 优先使用倒计时缓存中的剩余秒数
            fun getOrderRemainingSeconds(order: HourOrder): Number {
                // Before the first tick, or for ids the tick has removed, the value comes straight
                // from create_time, so the card always has a number to format.
                return redeemCountdownMap.value.get(order.id) ?: getRedeemRemainingSeconds(order.create_time)
            }
            fun formatCountdown(totalSeconds: Number): String {
                var _totalSeconds = totalSeconds
                // Zero or negative input, including the clamped expired case, short-circuits here
                // and shows 00:00.
                if (_totalSeconds <= 0) {
                    return "00:00"
                }
                // Example: 125 seconds gives floor(125 / 60) = 2 minutes and 125 % 60 = 5 seconds,
                // padded to 02:05; 600 gives 10:00.
                val min1 = Math.floor(_totalSeconds / 60)
                val sec = _totalSeconds % 60
                return "" + min1.toString(10).padStart(2, "0") + ":" + sec.toString(10).padStart(2, "0")
            }
            fun tickRedeemCountdown() {
                // Walks the current prop array on every tick, so orders added to the list later
                // are picked up on the next tick without restarting the timer.
                __props.hourOrderList.forEach(fun(o: HourOrder, index: Number) {
                    // Only status 1 orders are counted down; the tick skips all other orders and
                    // leaves their map entries untouched.
                    if (numberEquals(o.status, 1)) {
                        val remaining = getRedeemRemainingSeconds(o.create_time)
                        if (remaining > 0) {
                            redeemCountdownMap.value.set(o.id, remaining)
                        } else {
                            // An expired order is switched to status 3 in place on the prop array
                            // entry. getStatusText then shows the closed label, and the card drops
                            // the countdown, checkbox and pay button. The cached entry is removed
                            // as well.
                            o.status = 3
                            redeemCountdownMap.value.delete(o.id)
                        }
                    }
                }
                )
            }
            fun startRedeemCountdown() {
                // Clearing first makes the cache start empty. The immediate tick then fills it, so
                // the first render after mount does not wait a second for values.
                redeemCountdownMap.value.clear()
                tickRedeemCountdown()
                // Ticks every 1000 ms; the returned id is kept so stopRedeemCountdown can cancel
                // it.
                redeemCountdownTimer.value = setInterval(fun() {
                    tickRedeemCountdown()
                }, 1000)
            }
            fun stopRedeemCountdown() {
                if (redeemCountdownTimer.value != null) {
                    // The cast is needed because the ref is nullable; the check above ensures a
                    // value is present here.
                    clearInterval(redeemCountdownTimer.value as Number)
                    redeemCountdownTimer.value = null
                }
            }
            // 前往用户协议
            fun goToAgreement(order: HourOrder) {
                // Opens the document page with type 5 for every order; the order argument is not
                // read.
                uni_navigateTo(NavigateToOptions(url = "/pages/component/doc/docDetails?type=5"))
            }
            // 支付流程（鸿蒙系统提示暂不支持）
            // 支付状态通过替换列表中的订单项更新
            fun handleRedeemPay(order: HourOrder) {
                // 已在支付中直接返回
                if (order.isPaying) {
                    // A second tap while isPaying is true does nothing, so handleGoToPay is not
                    // started again for the same entry.
                    return
                }
                // On harmonyos the flow stops with a toast before any state changes.
                if (uni_getSystemInfoSync().osName == "harmonyos") {
                    uni_showToast(ShowToastOptions(title = "鸿蒙系统暂不支持通过支付宝付款", icon = "none"))
                    return
                }
                // Unless checkedOrderMap holds an exact true for this id, the user only sees the
                // toast and nothing changes.
                if (checkedOrderMap.get(order.id) != true) {
                    uni_showToast(ShowToastOptions(title = "请先阅读并同意支付协议", icon = "none"))
                    return
                }
                // Writes go to the prop array itself, so the rendered list and the countdown tick
                // both see the new entries.
                val hourOrderList = __props.hourOrderList
                // The index is found by id rather than by render position. If the order is no
                // longer in the list, the function returns without starting payment.
                val idx = hourOrderList.findIndex(fun(it: HourOrder): Boolean {
                    return numberEquals(it.id, order.id)
                }
                )
                if (numberEquals(idx, -1)) {
                    return
                }
                // 先标记为支付中
                hourOrderList.set(idx, UTSJSONObject.assign<HourOrder>(_uO(), hourOrderList[idx], _uO("isPaying" to true)) as HourOrder)
                // Both callbacks reuse the idx captured here and merge into whatever entry sits at
                // that index when they run. The first sets status 2 and clears isPaying; the
                // second only clears isPaying, so the user can tap again.
                handleGoToPay(order.order_sn, fun() {
                    // 成功：status=2 + isPaying=false
                    hourOrderList.set(idx, UTSJSONObject.assign<HourOrder>(_uO(), hourOrderList[idx], _uO("isPaying" to false, "status" to 2)) as HourOrder)
                }
                , fun() {
                    // 失败 / 取消：仅重置 isPaying
                    hourOrderList.set(idx, UTSJSONObject.assign<HourOrder>(_uO(), hourOrderList[idx], _uO("isPaying" to false)) as HourOrder)
                }
                )
            }
            // The countdown starts only once the component is mounted, so the first tick sees the
            // prop list that was passed in.
            onMounted(fun() {
                // 启动倒计时（仅对等待支付的订单）
                startRedeemCountdown()
            }
            )
            onUnmounted(fun() {
                // Cancels the interval so ticks stop writing to the prop array after the component
                // is gone.
                stopRedeemCountdown()
            }
            )
            return fun(): Any? {
                // The checkbox component is resolved by name on each render and used in every
                // pending card.
                val _component_checkbox = resolveComponent("checkbox")
                // The root view carries order-list-hour, and the hour-specific selectors in
                // styles0 are scoped under that class.
                return _cE("view", _uM("class" to "order-list order-list-hour"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.hourOrderList, fun(order, index, __index, _cached): Any {
                        // Each card is keyed by order id, so cards keep their identity when
                        // handleRedeemPay replaces an array entry.
                        return _cE("view", _uM("key" to order.id, "class" to "order-card"), _uA(
                            _cE("view", _uM("class" to "order-hour-header"), _uA(
                                _cE("text", _uM("class" to "product-name"), _tD(order.timeless_card_title), 1),
                                _cE("view", _uM("class" to "order-status"), _uA(
                                    _cE("text", _uM("class" to _nC(_uA("status-text", getStatusClass(order.status)))), _tD(getStatusText(order.status)), 3),
                                    if (numberEquals(order.status, 1)) {
                                        // The countdown text changes each second because
                                        // tickRedeemCountdown writes to the ref map that this
                                        // render call reads.
                                        _cE("text", _uM("key" to 0, "class" to "countdown-text"), _tD(formatCountdown(getOrderRemainingSeconds(order))), 1)
                                    } else {
                                        // A placeholder comment node for the false branch of the
                                        // v-if, so non-pending cards show no countdown.
                                        _cC("v-if", true)
                                    }
                                ))
                            )),
                            _cE("view", _uM("class" to "product-info"), _uA(
                                _cE("text", _uM("class" to "product-desc"), _tD(order.class_hour) + "课时", 1),
                                _cE("text", _uM("class" to "product-line"), "|"),
                                _cE("text", _uM("class" to "product-desc"), "有效期至 " + _tD(formatDate(order.valid_date)), 1)
                            )),
                            _cE("view", _uM("class" to "order-details"), _uA(
                                _cE("view", _uM("class" to "detail-row"), _uA(
                                    _cE("text", _uM("class" to "detail-label"), "订单编号"),
                                    _cE("view", _uM("class" to "detail-value"), _uA(
                                        _cE("text", _uM("class" to "detail-value-text"), _tD(order.order_sn), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "detail-row"), _uA(
                                    _cE("text", _uM("class" to "detail-label"), "支付时间"),
                                    _cE("view", _uM("class" to "detail-value"), _uA(
                                        _cE("text", _uM("class" to "detail-value-text"), _tD(if (order.payment_time > 0) {
                                            // Payment time goes through the package-level
                                            // formatDate, not the local one above, which takes a
                                            // hyphenated string; a payment_time of zero or less
                                            // shows N/A.
                                            unref(uni.UNI85FE0F7.formatDate)(order.payment_time)
                                        } else {
                                            "N/A"
                                        }), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "detail-row"), _uA(
                                    _cE("text", _uM("class" to "detail-label"), "实际支付金额"),
                                    _cE("view", _uM("class" to "detail-value price"), _uA(
                                        _cE("text", _uM("class" to "detail-value-text price"), "￥" + _tD(order.amount), 1)
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to _nC(_uA("action-buttons flex", if (numberEquals(order.status, 1)) {
                                "action-buttons-agreement"
                            } else {
                                ""
                            }))), _uA(
                                if (numberEquals(order.status, 1)) {
                                    // Pending orders get a fragment with the agreement row and the
                                    // pay button. The trailing numbers are Vue patch flags; where
                                    // 8 appears, the array after it lists the props to diff.
                                    _cE(Fragment, _uM("key" to 0), _uA(
                                        _cE("view", _uM("class" to "agreement-check"), _uA(
                                            _cV(_component_checkbox, _uM("checked" to (unref(checkedOrderMap).get(order.id) == true), "class" to "checkbox", "onClick" to fun() {
                                                toggleAgreement(order)
                                            }
                                            ), null, 8, _uA(
                                                "checked",
                                                "onClick"
                                            )),
                                            _cE("text", _uM("class" to "agreement-text", "onClick" to fun() {
                                                toggleAgreement(order)
                                            }
                                            ), "我已阅读并同意", 8, _uA(
                                                "onClick"
                                            )),
                                            _cE("text", _uM("class" to "agreement-link", "onClick" to fun() {
                                                goToAgreement(order)
                                            }
                                            ), "《协议》", 8, _uA(
                                                "onClick"
                                            ))
                                        )),
                                        _cE("text", _uM("class" to _nC(_uA("btn-item btn-primary", _uM("btn-disabled" to order.isPaying))), "onClick" to fun() {
                                            handleRedeemPay(order)
                                        }
                                        ), _tD(if (order.isPaying) {
                                            "支付中"
                                        } else {
                                            "去付款"
                                        }), 11, _uA(
                                            "onClick"
                                        ))
                                    ), 64)
                                } else {
                                    // Non-pending orders show only the view-agreement button,
                                    // which opens the same document page as the agreement link.
                                    _cE("text", _uM("key" to 1, "class" to "btn-item btn-secondary", "onClick" to fun() {
                                        goToAgreement(order)
                                    }
                                    ), "查看协议", 8, _uA(
                                        "onClick"
                                    ))
                                }
                            ), 2)
                        ))
                    }
                    ), 128)
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Declares hourOrderList as a required Array prop; it is the only prop this component
         * takes.
         */
        var props = _nP(_uM("hourOrderList" to _uM("type" to "Array", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Style table keyed by class name; each entry maps an ancestor selector prefix to
                // the properties applied when the class appears under it. For example,
                // detail-value-text is grey 13-size text under order-details, and the .price
                // variant turns it red, bold and 14-size.
                return _uM("page-container-order" to _pS(_uM("paddingBottom" to 10)), "order-list" to _uM(".page-container-order " to _uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "order-card" to _uM(".page-container-order .order-list " to _uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "marginBottom" to 10)), "detail-row" to _uM(".page-container-order .order-list .order-details " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start", "marginTop" to 10)), "detail-label" to _uM(".page-container-order .order-list .order-details " to _uM("fontSize" to 13, "color" to "rgba(0,13,43,0.46)", "marginRight" to 20, "lineHeight" to "18px")), "detail-value" to _uM(".page-container-order .order-list .order-details " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "flex-end")), "detail-value-text" to _uM(".page-container-order .order-list .order-details " to _uM("fontSize" to 13, "color" to "rgba(0,13,43,0.46)"), ".page-container-order .order-list .order-details .price" to _uM("color" to "#F84E40", "fontWeight" to "bold", "fontSize" to 14)), "order-hour-header" to _uM(".order-list-hour " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "product-name" to _uM(".order-list-hour .order-hour-header " to _uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#1C1F27", "lineHeight" to "22px"), ".order-list-redeem .product-section .product-info " to _uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#1C1F27", "lineHeight" to "22px")), "order-status" to _uM(".order-list-hour .order-hour-header " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center"), ".order-list-redeem .product-section .product-info " to _uM("lineHeight" to "12px", "paddingTop" to 4, "paddingRight" to 6, "paddingBottom" to 4, "paddingLeft" to 6, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "fontSize" to 11)), "status-text" to _uM(".order-list-hour .order-hour-header .order-status " to _uM("fontSize" to 12, "color" to "rgba(0,13,43,0.46)")), "countdown-text" to _uM(".order-list-hour .order-hour-header .order-status " to _uM("fontSize" to 12, "color" to "#F84E40", "marginLeft" to 4)), "status-pending" to _uM(".order-list-hour .order-hour-header .order-status " to _uM("color" to "#F84E40")), "product-info" to _uM(".order-list-hour " to _uM("marginTop" to 10, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "paddingBottom" to 10, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(35,36,45,0.06)", "flexDirection" to "row", "alignItems" to "center"), ".order-list-redeem .product-section " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "product-desc" to _uM(".order-list-hour .product-info " to _uM("fontSize" to 13, "color" to "#1C1F27")), "product-line" to _uM(".order-list-hour .product-info " to _uM("fontSize" to 14, "color" to "rgba(0,25,88,0.16)", "marginTop" to 0, "marginRight" to 6, "marginBottom" to 0, "marginLeft" to 6)), "action-buttons" to _uM(".order-list-hour " to _uM("flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center", "marginTop" to 16), ".order-list-hour .action-buttons-agreement" to _uM("justifyContent" to "space-between")), "agreement-check" to _uM(".order-list-hour .action-buttons " to _uM("flexDirection" to "row", "alignItems" to "center")), "checkbox" to _uM(".order-list-hour .action-buttons .agreement-check " to _uM("transform" to "scale(0.7)")), "agreement-text" to _uM(".order-list-hour .action-buttons .agreement-check " to _uM("fontSize" to 13, "color" to "#1C1F27")), "agreement-link" to _uM(".order-list-hour .action-buttons .agreement-check " to _uM("fontSize" to 13, "color" to "#3263F6")), "btn-item" to _uM(".order-list-hour .action-buttons " to _uM("paddingTop" to 7, "paddingRight" to 12, "paddingBottom" to 7, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "fontSize" to 13), ".order-list-hour .action-buttons .btn-disabled" to _uM("opacity" to 0.5)), "btn-secondary" to _uM(".order-list-hour .action-buttons " to _uM("backgroundColor" to "#EBF2FF", "color" to "#3263F6")), "btn-primary" to _uM(".order-list-hour .action-buttons " to _uM("backgroundColor" to "#F84E40", "color" to "#F9FAFB", "marginLeft" to 10)), "product-section" to _uM(".order-list-redeem " to _uM("flexDirection" to "row", "alignItems" to "flex-start", "marginBottom" to 3)), "product-image" to _uM(".order-list-redeem .product-section " to _uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(35,36,45,0.06)", "borderRightColor" to "rgba(35,36,45,0.06)", "borderBottomColor" to "rgba(35,36,45,0.06)", "borderLeftColor" to "rgba(35,36,45,0.06)")), "product-quantity" to _uM(".order-list-redeem .product-section .product-info " to _uM("fontSize" to 12, "color" to "rgba(0,13,43,0.46)", "marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0)), "status-completed" to _uM(".order-list-redeem .product-section .product-info " to _uM("backgroundImage" to "none", "backgroundColor" to "#F0F5FF", "color" to "#3263F6")), "status-pending-shipment" to _uM(".order-list-redeem .product-section .product-info " to _uM("color" to "#F84E40", "backgroundImage" to "none", "backgroundColor" to "rgba(255,206,202,0.3)")), "status-closed" to _uM(".order-list-redeem .product-section .product-info " to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(0,30,105,0.07)", "color" to "rgba(0,13,43,0.46)")), "status-success" to _uM(".order-list-redeem .product-section .product-info " to _uM("color" to "#29BD75", "backgroundImage" to "none", "backgroundColor" to "#E0F8EC")), "status-failed" to _uM(".order-list-redeem .product-section .product-info " to _uM("color" to "#ffffff", "backgroundImage" to "none", "backgroundColor" to "#F84E40")), "tracking-section" to _uM(".order-list-redeem " to _uM("flexDirection" to "row", "alignItems" to "center")), "copy-btn" to _uM(".order-list-redeem .tracking-section " to _uM("fontSize" to 13, "color" to "#1C1F27", "marginLeft" to 4, "paddingLeft" to 4, "borderLeftWidth" to 1, "borderLeftStyle" to "solid", "borderLeftColor" to "rgba(0,25,88,0.16)")), "expand-section" to _uM(".order-list-redeem " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "expand-text" to _uM(".order-list-redeem .expand-section " to _uM("fontSize" to 13, "color" to "#1C1F27")))
            }
        /**
         * Normalized once, on first access through lazy, and reused for later instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA<Map<String, Map<String, Map<String, Any>>>>(styles0)) }
    }
}
