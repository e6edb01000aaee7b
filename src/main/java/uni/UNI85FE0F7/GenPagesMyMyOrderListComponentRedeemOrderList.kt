/*
 * Renders points-redemption orders as cards, one for each element of the required redeemOrderList
 * prop, each showing the product image, name, quantity, a status badge, the points and the order
 * number. setup runs once for each instance and builds four helpers that the returned render
 * closure captures. statusClass and statusLabel turn the (status, product_type) pair into a badge
 * class and a badge text. toggleExpanded flips a per-order expanded flag, and copyText puts a
 * tracking code on the clipboard. Each render pass reads that flag, so a card's details block
 * appears only after toggleExpanded has set it to true.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The framework builds instances from the companion's setup, props and styles; the constructor
 * only passes the internal instance on to VueComponent.
 */
open class GenPagesMyMyOrderListComponentRedeemOrderList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Read through the `$props` delegate rather than stored in a field, so it always holds
     * whatever array the parent passed last; the companion's props map marks it as a required
     * Array.
     */
    open var redeemOrderList: UTSArray<RedeemOrder> by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenPagesMyMyOrderListComponentRedeemOrderList) -> Any? = fun(__props): Any? {
            // The !! throws if there is no current instance, so setup may only be invoked by the
            // framework while it sets up this component.
            val __ins = getCurrentInstance()!!
            // The cast gives typed access to redeemOrderList for the render closure; a proxy of
            // any other type would throw ClassCastException here.
            val _ctx = __ins.proxy as GenPagesMyMyOrderListComponentRedeemOrderList
            val _cache = __ins.renderCache
            // Chooses one badge class. product_type 2 is checked first and only tells status 2
            // apart from every other status, so (status 3, type 2) gives status-failed while (3,
            // 1) gives status-closed. For other types, status 1, 2 and 3 map to pending-shipment,
            // completed and closed. Any other status returns an empty string, which leaves only
            // order-status on the badge.
            val statusClass = fun(status: Number, productType: Number): String {
                return if (numberEquals(productType, 2)) {
                    if (numberEquals(status, 2)) {
                        "status-success"
                    } else {
                        "status-failed"
                    }
                } else if (numberEquals(status, 1)) {
                    "status-pending-shipment"
                } else if (numberEquals(status, 2)) {
                    "status-completed"
                } else if (numberEquals(status, 3)) {
                    "status-closed"
                } else {
                    ""
                }
            }
            // Uses the same branch order as statusClass, so the badge text and its colour class
            // always come from the same case for a given pair. An unknown status with a type other
            // than 2 yields an empty label and an empty badge.
            val statusLabel = fun(status: Number, productType: Number): String {
                return if (numberEquals(productType, 2)) {
                    if (numberEquals(status, 2)) {
                        "\u5151\u6362\u6210\u529f"
                    } else {
                        "\u5151\u6362\u5931\u8d25"
                    }
                } else if (numberEquals(status, 1)) {
                    "\u7b49\u5f85\u53d1\u8d27"
                } else if (numberEquals(status, 2)) {
                    "\u5df2\u53d1\u8d27"
                } else if (numberEquals(status, 3)) {
                    "\u5df2\u5173\u95ed"
                } else {
                    ""
                }
            }
            // Changes the order object in place. A null flag counts as collapsed, so the first tap
            // sets it to true. After that, each tap negates the flag: true becomes false and false
            // becomes true.
            val toggleExpanded = fun(order: RedeemOrder) {
                if (order.expanded == null) {
                    order.expanded = true
                } else {
                    // The flag cannot be null here because the null case is handled by the first
                    // branch.
                    order.expanded = !order.expanded!!
                }
            }
            // Copies non-empty text to the clipboard and reports the result with a toast
            val copyText = fun(text: String?) {
                // Null and empty text return before any clipboard call, so an order with no code
                // produces no toast at all.
                if (text == null || text.isEmpty()) {
                    return
                }
                // The clipboard call reports back through callbacks, so copyText returns before
                // they run. success and fail each show a text-only toast (icon none) with its own
                // message.
                uni_setClipboardData(SetClipboardDataOptions(data = text, success = fun(res: SetClipboardDataSuccess) {
                    uni_showToast(
                        ShowToastOptions(title = "\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f", icon = "none")
                    )
                }
                , fail = fun(err: IClipBoardError) {
                    uni_showToast(
                        ShowToastOptions(title = "\u590d\u5236\u5931\u8d25", icon = "none")
                    )
                }
                ))
            }
            // Each call rebuilds the whole virtual tree, reading redeemOrderList and every order
            // field fresh, so changes made by toggleExpanded show on the next pass.
            return fun(): Any? {
                // Both child components are looked up by tag name and class on every render pass,
                // before the list is built.
                val _component_uni_image_box = resolveEasyComponent("uni-image-box", GenComponentsUniImageBoxUniImageBoxClass)
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                // Builds one order-card per array element, keyed by order.id so cards can be
                // matched across renders. An empty array renders the outer view with no cards. The
                // product block, status badge, points and order number always appear; the details
                // block and the toggle row come after them.
                return _cE("view", _uM("class" to "order-list order-list-redeem"), _uA(_cE(Fragment, null, RenderHelpers.renderList(_ctx.redeemOrderList, fun(order, __key, __index, _cached): Any {
                    // good.image (the cover URL) is used. A missing good or an empty image
                    // passes "", and the icon settings below are given to the image box either
                    // way.
                    return _cE("view", _uM("key" to order.id, "class" to "order-card"), _uA(_cE("view", _uM("class" to "product-section"), _uA(_cE("view", _uM("class" to "product-image"), _uA(_cV(_component_uni_image_box, _uM("imageUrl" to if (order.good != null && (order.good!!.image != null && order.good!!.image!!.length > 0)) {
                        // The condition has already ruled out a null good and a null image, so
                        // these !! assertions cannot throw here.
                        order.good!!.image!!
                    } else {
                        ""
                    }
                    , "icon-name" to "shop", "icon-size" to 36), null, 8, _uA("imageUrl")))), _cE("view", _uM("class" to "product-info"), _uA(_cE("text", _uM("class" to "product-name"), _tD(order.good?.name), 1), _cE("text", _uM("class" to "product-quantity"), "\u5151\u6362\u6570\u91cf: " + _tD(order.good_num), 1), _cE("view", _uM("class" to "flex-row"), _uA(_cE("text", _uM("class" to _nC(_uA(
                        "order-status",
                        statusClass(order.status, order.product_type)
                    )), "style" to _nS(_uM("font-size" to "11px"))), _tD(statusLabel(order.status, order.product_type)), 7))))))), _cE("view", _uM("class" to "order-details"), _uA(_cE("view", _uM("class" to "detail-row"), _uA(_cE("text", _uM("class" to "detail-label"), "\u6d88\u8017\u79ef\u5206"), _cE("view", _uM("class" to "detail-value"), _uA(_cE("text", _uM("class" to "detail-value-text price"), _tD(order.points) + "\u79ef\u5206", 1))))), _cE("view", _uM("class" to "detail-row"), _uA(_cE("text", _uM("class" to "detail-label"), "\u8ba2\u5355\u7f16\u53f7"), _cE("view", _uM("class" to "detail-value"), _uA(_cE("text", _uM("class" to "detail-value-text"), _tD(order.order_sn), 1))))), if (isTrue(order.expanded)) {
                        // Built only when isTrue(order.expanded) holds. Inside it, product_type 1
                        // gets the shipping group and product_type 2 gets the shorter
                        // time-and-points group. Any other type yields an empty expanded-details
                        // view.
                        _cE("view", _uM("key" to 0, "class" to "expanded-details"), _uA(if (numberEquals(order.product_type, 1)) {
                            _cE(Fragment, _uM("key" to 0), _uA(if (numberEquals(order.status, 2)) {
                                // The tracking row exists only for status 2 of product_type 1,
                                // which is the same pair that statusClass maps to
                                // status-completed.
                                _cE("view", _uM("key" to 0, "class" to "detail-row"), _uA(_cE("text", _uM("class" to "detail-label"), "\u8fd0\u5355\u53f7"), _cE("view", _uM("class" to "tracking-section", "onClick" to fun() {
                                    // A tap anywhere in tracking-section, not only on the copy
                                    // label, copies order.code. copyText ignores a null or empty
                                    // code.
                                    copyText(order.code)
                                }
                                ), _uA(_cE("text", _uM("class" to "detail-value-text"), _tD(order.code), 1), _cE("text", _uM("class" to "copy-btn"), "\u590d\u5236")), 8, _uA(
                                    "onClick"
                                ))))
                            } else {
                                // A comment node fills this slot when there is no tracking row, so
                                // the rows after it keep the same child positions either way.
                                _cC("v-if", true)
                            }, _cE("view", _uM("class" to "detail-row"), _uA(_cE("text", _uM("class" to "detail-label"), "\u5151\u6362\u65f6\u95f4"), _cE("view", _uM("class" to "detail-value"), _uA(_cE("text", _uM("class" to "detail-value-text"), _tD(if (order.payment_time > 0) {
                                unref(formatDate)(order.payment_time)
                            } else {
                                "N/A"
                            }), 1))))), _cE("view", _uM("class" to "detail-row"), _uA(_cE("text", _uM("class" to "detail-label"), "\u6536\u8d27\u5730\u5740"), _cE("view", _uM("class" to "detail-value"), _uA(_cE("text", _uM("class" to "detail-value-text"), _tD(order.address?.address) + " " + _tD(order.address?.house_number), 1))))), _cE("view", _uM("class" to "detail-row"), _uA(_cE("text", _uM("class" to "detail-label"), "\u8054\u7cfb\u7535\u8bdd"), _cE("view", _uM("class" to "detail-value"), _uA(_cE("text", _uM("class" to "detail-value-text"), _tD(order.address?.mobile), 1))))), _cE("view", _uM("class" to "detail-row"), _uA(_cE("text", _uM("class" to "detail-label"), "\u6536\u8d27\u4eba"), _cE("view", _uM("class" to "detail-value"), _uA(_cE("text", _uM("class" to "detail-value-text"), _tD(if (order.address?.nickname != null) {
                                order.address?.nickname
                            } else {
                                null
                            }), 1)))))), 64)
                        } else {
                            // Product types other than 1 get a placeholder here, so the
                            // product_type 2 group always sits in the second slot.
                            _cC("v-if", true)
                        }, if (numberEquals(order.product_type, 2)) {
                            // This group repeats the time row with the same N/A rule and shows the
                            // points again under a different label. It has no tracking, address,
                            // phone or recipient rows.
                            _cE(Fragment, _uM("key" to 1), _uA(_cE("view", _uM("class" to "detail-row"), _uA(_cE("text", _uM("class" to "detail-label"), "\u5151\u6362\u65f6\u95f4"), _cE("view", _uM("class" to "detail-value"), _uA(_cE("text", _uM("class" to "detail-value-text"), _tD(if (order.payment_time > 0) {
                                unref(formatDate)(order.payment_time)
                            } else {
                                "N/A"
                            }), 1))))), _cE("view", _uM("class" to "detail-row"), _uA(_cE("text", _uM("class" to "detail-label"), "\u672c\u6b21\u6d88\u8017\u79ef\u5206"), _cE("view", _uM("class" to "detail-value"), _uA(_cE("text", _uM("class" to "detail-value-text"), _tD(order.points) + "\u79ef\u5206", 1)))))), 64)
                        } else {
                            // A placeholder keeps the slot count at two for types other than 2.
                            _cC("v-if", true)
                        }))
                    } else {
                        // Collapsed cards get a comment placeholder in this slot, so the toggle
                        // row after it stays at the same index.
                        _cC("v-if", true)
                    }, _cE("view", _uM("class" to "detail-row expand-section", "onClick" to fun() {
                        toggleExpanded(order)
                    }
                    ), _uA(_cE("text", _uM("class" to "detail-label"), "\u8ba2\u5355\u660e\u7ec6"), _cE("view", _uM("class" to "expand-section"), _uA(_cE("text", _uM("class" to "expand-text"), _tD(if (order.expanded == true) {
                        "\u6536\u8d77"
                    } else {
                        "\u5c55\u5f00"
                    }), 1), _cV(_component_uni_custom_icons, _uM("icon-name" to if (order.expanded == true) {
                        "icon_up"
                    } else {
                        "icon_down"
                    }, "size" to "18", "color" to "#1c1f27"), null, 8, _uA("icon-name"))))), 8, _uA("onClick"))))))
                }), 128)))
            }
        }
        /**
         * Normalized once, on first access, from styles0 and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Builds a new map on every read of styles0. Keys are class names, and each inner
                // map is keyed by the ancestor selector (or a compound selector such as .price)
                // under which its declarations apply. Unitless sizes are numbers; string values
                // such as 18px are kept as written.
                return _uM("page-container-order" to _pS(_uM("paddingBottom" to 10)), "order-list" to _uM(".page-container-order " to _uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "order-card" to _uM(".page-container-order .order-list " to _uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "marginBottom" to 10)), "detail-row" to _uM(".page-container-order .order-list .order-details " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start", "marginTop" to 10)), "detail-label" to _uM(".page-container-order .order-list .order-details " to _uM("fontSize" to 13, "color" to "rgba(0,13,43,0.46)", "marginRight" to 20, "lineHeight" to "18px")), "detail-value" to _uM(".page-container-order .order-list .order-details " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "flex-end")), "detail-value-text" to _uM(".page-container-order .order-list .order-details " to _uM("fontSize" to 13, "color" to "rgba(0,13,43,0.46)"), ".page-container-order .order-list .order-details .price" to _uM("color" to "#F84E40", "fontWeight" to "bold", "fontSize" to 14)), "order-hour-header" to _uM(".order-list-hour " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "product-name" to _uM(".order-list-hour .order-hour-header " to _uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#1C1F27", "lineHeight" to "22px"), ".order-list-redeem .product-section .product-info " to _uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#1C1F27", "lineHeight" to "22px")), "order-status" to _uM(".order-list-hour .order-hour-header " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center"), ".order-list-redeem .product-section .product-info " to _uM("lineHeight" to "12px", "paddingTop" to 4, "paddingRight" to 6, "paddingBottom" to 4, "paddingLeft" to 6, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "fontSize" to 11)), "status-text" to _uM(".order-list-hour .order-hour-header .order-status " to _uM("fontSize" to 12, "color" to "rgba(0,13,43,0.46)")), "countdown-text" to _uM(".order-list-hour .order-hour-header .order-status " to _uM("fontSize" to 12, "color" to "#F84E40", "marginLeft" to 4)), "status-pending" to _uM(".order-list-hour .order-hour-header .order-status " to _uM("color" to "#F84E40")), "product-info" to _uM(".order-list-hour " to _uM("marginTop" to 10, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "paddingBottom" to 10, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(35,36,45,0.06)", "flexDirection" to "row", "alignItems" to "center"), ".order-list-redeem .product-section " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "product-desc" to _uM(".order-list-hour .product-info " to _uM("fontSize" to 13, "color" to "#1C1F27")), "product-line" to _uM(".order-list-hour .product-info " to _uM("fontSize" to 14, "color" to "rgba(0,25,88,0.16)", "marginTop" to 0, "marginRight" to 6, "marginBottom" to 0, "marginLeft" to 6)), "action-buttons" to _uM(".order-list-hour " to _uM("flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center", "marginTop" to 16), ".order-list-hour .action-buttons-agreement" to _uM("justifyContent" to "space-between")), "agreement-check" to _uM(".order-list-hour .action-buttons " to _uM("flexDirection" to "row", "alignItems" to "center")), "checkbox" to _uM(".order-list-hour .action-buttons .agreement-check " to _uM("transform" to "scale(0.7)")), "agreement-text" to _uM(".order-list-hour .action-buttons .agreement-check " to _uM("fontSize" to 13, "color" to "#1C1F27")), "agreement-link" to _uM(".order-list-hour .action-buttons .agreement-check " to _uM("fontSize" to 13, "color" to "#3263F6")), "btn-item" to _uM(".order-list-hour .action-buttons " to _uM("paddingTop" to 7, "paddingRight" to 12, "paddingBottom" to 7, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "fontSize" to 13), ".order-list-hour .action-buttons .btn-disabled" to _uM("opacity" to 0.5)), "btn-secondary" to _uM(".order-list-hour .action-buttons " to _uM("backgroundColor" to "#EBF2FF", "color" to "#3263F6")), "btn-primary" to _uM(".order-list-hour .action-buttons " to _uM("backgroundColor" to "#F84E40", "color" to "#F9FAFB", "marginLeft" to 10)), "product-section" to _uM(".order-list-redeem " to _uM("flexDirection" to "row", "alignItems" to "flex-start", "marginBottom" to 3)), "product-image" to _uM(".order-list-redeem .product-section " to _uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(35,36,45,0.06)", "borderRightColor" to "rgba(35,36,45,0.06)", "borderBottomColor" to "rgba(35,36,45,0.06)", "borderLeftColor" to "rgba(35,36,45,0.06)")), "product-quantity" to _uM(".order-list-redeem .product-section .product-info " to _uM("fontSize" to 12, "color" to "rgba(0,13,43,0.46)", "marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0)), "status-completed" to _uM(".order-list-redeem .product-section .product-info " to _uM("backgroundImage" to "none", "backgroundColor" to "#F0F5FF", "color" to "#3263F6")), "status-pending-shipment" to _uM(".order-list-redeem .product-section .product-info " to _uM("color" to "#F84E40", "backgroundImage" to "none", "backgroundColor" to "rgba(255,206,202,0.3)")), "status-closed" to _uM(".order-list-redeem .product-section .product-info " to _uM("backgroundImage" to "none", "backgroundColor" to "rgba(0,30,105,0.07)", "color" to "rgba(0,13,43,0.46)")), "status-success" to _uM(".order-list-redeem .product-section .product-info " to _uM("color" to "#29BD75", "backgroundImage" to "none", "backgroundColor" to "#E0F8EC")), "status-failed" to _uM(".order-list-redeem .product-section .product-info " to _uM("color" to "#ffffff", "backgroundImage" to "none", "backgroundColor" to "#F84E40")), "tracking-section" to _uM(".order-list-redeem " to _uM("flexDirection" to "row", "alignItems" to "center")), "copy-btn" to _uM(".order-list-redeem .tracking-section " to _uM("fontSize" to 13, "color" to "#1C1F27", "marginLeft" to 4, "paddingLeft" to 4, "borderLeftWidth" to 1, "borderLeftStyle" to "solid", "borderLeftColor" to "rgba(0,25,88,0.16)")), "expand-section" to _uM(".order-list-redeem " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "expand-text" to _uM(".order-list-redeem .expand-section " to _uM("fontSize" to 13, "color" to "#1C1F27")))
            }
        var inheritAttrs = true
        /**
         * Nothing is injected and no events are declared, so expanding and copying are handled
         * entirely inside this component.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * redeemOrderList is the only prop. Because it is required and typed Array, the parent
         * must pass an array for the delegate above to read.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("redeemOrderList" to _uM("type" to "Array", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        /**
         * No child is registered here; the image box and icon components are resolved at render
         * time through resolveEasyComponent.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
