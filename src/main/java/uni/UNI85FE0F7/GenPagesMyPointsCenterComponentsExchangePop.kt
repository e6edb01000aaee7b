/*
 * A points-exchange popup: it shows one goods item with a quantity picker, works out the total
 * points for the chosen quantity, and emits "exchange" with that quantity or "close" to its
 * parent. setup keeps two refs, popNum and showReceiverPop. popCostNum and surplus() derive from
 * popNum and the props, and minus()/add() keep popNum between 1 and goodStock. The render function
 * shows either the exchange panel or an embedded address form, chosen by showReceiverPop; the
 * form's success callback, confirmReceiver, switches back. For goodType 1 it also reads
 * userInfo.address from the shared state to choose between two address blocks.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Every prop is read through `$props` delegates. The component only emits events; the parent must
 * handle "close" and "exchange" to hide the popup or perform the exchange.
 */
open class GenPagesMyPointsCenterComponentsExchangePop : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Shown as a single line in the details column; the product-name style caps it at one line
     * with an ellipsis.
     */
    open var goodName: String by `$props`

    /**
     * Picks the optional blocks. 1 shows an address block and the remaining stock, and 2 shows the
     * instructions when goodDescription is non-empty. Any other value, including the default 0,
     * shows neither.
     */
    open var goodType: Number by `$props`

    /**
     * Points per unit. It is shown beside the points label and multiplied by popNum in popCostNum.
     */
    open var goodPoints: Number by `$props`

    /**
     * Compared with popNum to style the + button and used in surplus(). add() stops at it.
     */
    open var goodStock: Number by `$props`

    /**
     * Rendered only when goodType is 2 and the text is non-empty, inside a scroll-view.
     */
    open var goodDescription: String by `$props`

    /**
     * Passed to uni-image-box as imageUrl, always together with the "shop" icon name and size 36.
     */
    open var goodImage: String by `$props`
    /**
     * Holds the definition the framework reads for this component: setup, the declared events and
     * props, and the styles.
     */
    companion object {
        // Builds the component state and returns its render function.
        var setup: (props: GenPagesMyPointsCenterComponentsExchangePop) -> Any? = fun(props: GenPagesMyPointsCenterComponentsExchangePop): Any? {
            // The non-null assertion means setup must run while a component instance is being set
            // up; called anywhere else, it throws.
            val instance = getCurrentInstance()!!
            // The render function reads props through this proxy, cast to the component class,
            // while the helper functions read the setup parameter props.
            val _ctx = instance.proxy as GenPagesMyPointsCenterComponentsExchangePop
            val __ins = instance.renderCache
            // Forwards to instance.emit. The only events used here are "close" and "exchange",
            // both declared in emits.
            fun emit(event: String, vararg args: Any?) {
                instance.emit(event, *args)
            }
            // True while the address form replaces the exchange panel. It is set by tapping either
            // address block and cleared by the form's close button or by confirmReceiver.
            var showReceiverPop = ref(false)
            // The chosen quantity, starting at 1 for each component instance. The render dims the
            // minus button while it is at most 1 and the plus button while it equals goodStock.
            var popNum = ref<Number>(1)
            // Cached, and recomputed when goodPoints or popNum changes. For example, 50 points
            // with popNum 3 gives 150, shown on the exchange button.
            val popCostNum = computed(fun(): Number {
                return props.goodPoints * popNum.value
            }
            )
            val surplus = fun(): Number {
                // A plain function, not computed, so it is evaluated on each render. For example,
                // goodStock 10 with popNum 3 shows 7.
                return props.goodStock - popNum.value
            }
            fun minus() {
                // This is the lower floor. At popNum 1 the tap does nothing, matching the disabled
                // class and faded icon the render gives this button in that state.
                if (popNum.value > 1) {
                    popNum.value--
                }
            }
            fun add() {
                // Counts up only while popNum is below goodStock. At the stock limit the click does
                // nothing, which matches the dimmed "+" button. surplus() and popCostNum follow
                // whatever value results.
                if (popNum.value < props.goodStock) {
                    popNum.value++
                }
            }
            // Emits "close" with no payload; whether the popup actually disappears is up to the
            // listener.
            fun handleClose() {
                emit("close")
            }
            // Wired to the address form's onOnSuccess. Clearing the flag brings back the exchange
            // panel, which then renders from whatever state.userInfo.address holds at that moment.
            fun confirmReceiver() {
                showReceiverPop.value = false
            }
            // Emits only the quantity, not popCostNum, so a listener that needs the point total
            // must derive it from its own data.
            fun handleSaveBtn() {
                emit("exchange", popNum.value)
            }
            // The framework reruns this whenever something it reads changes: the two refs,
            // popCostNum, the props, or the shared state's userInfo.address.
            return fun(): Any? {
                // Both child components are resolved at the start of every render call, before any
                // branch uses them.
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                val _component_uni_image_box = resolveEasyComponent("uni-image-box", GenComponentsUniImageBoxUniImageBoxClass)
                // The exchange panel and the address form replace each other while showReceiverPop is set.
                return _cE(Fragment, null, _uA(
                    if (isTrue(!unref(showReceiverPop))) {
                        // Keys 0 and 1 on the two panels let the framework replace one panel with
                        // the other instead of patching one tree into the other when
                        // showReceiverPop flips.
                        _cE("view", _uM("key" to 0, "class" to "exchange-popup"), _uA(
                            _cE("view", _uM("class" to "popup-header"), _uA(
                                _cE("text", _uM("class" to "popup-title"), "商品兑换"),
                                _cE("view", _uM("class" to "close-btn", "onClick" to ::handleClose), _uA(
                                    _cV(_component_uni_custom_icons, _uM("icon-name" to "delete", "size" to 32, "color" to "rgba(0, 29, 85, 0.21)"))
                                ))
                            )),
                            if (isTrue(numberEquals(props.goodType, 1) && unref(state).userInfo.address != null)) {
                                // Shown for goodType 1 once an address exists; tapping it opens
                                // the address form so the address can be changed. The title
                                // removes every "/" from the address and then appends
                                // house_number, so "A/B/C" with "12" shows "ABC12".
                                _cE("view", _uM("key" to 0, "class" to "exchange-address", "onClick" to fun(){
                                    showReceiverPop.value = true
                                }
                                ), _uA(
                                    _cV(_component_uni_custom_icons, _uM("icon-name" to "location", "size" to "16", "color" to "#3263F6")),
                                    _cE("view", _uM("class" to "address-info"), _uA(
                                        _cE("text", _uM("class" to "address-title"), _tD(unref(state).userInfo.address?.address?.replace(UTSRegExp("\\/", "g"), "")) + _tD(unref(state).userInfo.address?.house_number), 1),
                                        _cE("text", _uM("class" to "address-mobile"), _tD(unref(state).userInfo.address?.nickname) + " " + _tD(unref(state).userInfo.address?.mobile), 1)
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                // Comment placeholders keep each conditional child at a fixed
                                // position in the array, so sibling order and keys stay stable as
                                // conditions change.
                                _cC("v-if", true)
                            }
                            ,
                            if (isTrue(numberEquals(props.goodType, 1) && unref(state).userInfo.address == null)) {
                                // The complement of the block above: for goodType 1 with no
                                // address, a dashed "add" block opens the same form. For goodType
                                // 1, exactly one of the two address blocks renders.
                                _cE("view", _uM("key" to 1, "class" to "exchange-address-add", "onClick" to fun(){
                                    showReceiverPop.value = true
                                }
                                ), _uA(
                                    _cE("view", _uM("class" to "address-icon"), _uA(
                                        _cV(_component_uni_custom_icons, _uM("icon-name" to "add2", "size" to 10, "color" to "#3263F6"))
                                    )),
                                    _cE("text", _uM("class" to "address-title"), "添加收货地址")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            _cE("view", _uM("class" to "product-info"), _uA(
                                _cE("view", _uM("class" to "product-image-wrapper"), _uA(
                                    _cV(_component_uni_image_box, _uM("imageUrl" to if (_ctx.goodImage.length > 0) {
                                        _ctx.goodImage
                                    } else {
                                        ""
                                    }
                                    , "icon-name" to "shop", "icon-size" to 36), null, 8, _uA(
                                        "imageUrl"
                                    ))
                                )),
                                _cE("view", _uM("class" to "product-details"), _uA(
                                    _cE("text", _uM("class" to "product-name", "style" to _nS(_uM("font-size" to "14px", "color" to "#1C1F27"))), _tD(_ctx.goodName), 5),
                                    _cE("text", _uM("class" to "product-price", "style" to _nS(_uM("font-size" to "18px", "color" to "#F84E40"))), _tD(_ctx.goodPoints) + "积分", 5),
                                    if (numberEquals(_ctx.goodType, 1)) {
                                        // Only for goodType 1. surplus() runs on each render, so
                                        // the figure falls as "+" is tapped; for example,
                                        // goodStock 5 with popNum 2 shows 3.
                                        _cE("text", _uM("key" to 0, "class" to "product-stock", "style" to _nS(_uM("font-size" to "13px", "color" to "rgba(0, 10, 29, 0.63)"))), "库存余额:" + _tD(surplus()), 5)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                    
                                )),
                                _cE("view", _uM("class" to "quantity-selector"), _uA(
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "quantity-btn",
                                        _uM("disabled" to (unref(popNum) <= 1))
                                    )), "onClick" to ::minus), _uA(
                                        _cV(_component_uni_custom_icons, _uM("icon-name" to "reduce", "size" to 24, "color" to if (unref(popNum) <= 1) {
                                            "rgba(0, 25, 88, 0.16)"
                                        } else {
                                            "#1C1F27"
                                        }
                                        ), null, 8, _uA(
                                            "color"
                                        ))
                                    ), 2),
                                    _cE("text", _uM("class" to "quantity-text"), _tD(unref(popNum)), 1),
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "quantity-btn",
                                        _uM("disabled" to numberEquals(unref(popNum), _ctx.goodStock))
                                    )), "onClick" to ::add), _uA(
                                        _cV(_component_uni_custom_icons, _uM("icon-name" to "add", "size" to 24, "color" to if (numberEquals(unref(popNum), _ctx.goodStock)) {
                                            "rgba(0, 25, 88, 0.16)"
                                        } else {
                                            "#1C1F27"
                                        }
                                        ), null, 8, _uA(
                                            "color"
                                        ))
                                    ), 2)
                                ))
                            )),
                            if (isTrue(numberEquals(_ctx.goodType, 2) && !(_ctx.goodDescription == ""))) {
                                // Key 2 keeps this block distinct from the address blocks keyed 0
                                // and 1 in the same child list. The instructions-list style caps
                                // the scroll-view at maxHeight 240, so a long description scrolls
                                // inside it.
                                _cE("view", _uM("key" to 2, "class" to "exchange-instructions"), _uA(
                                    _cE("text", _uM("class" to "instructions-title"), "虚拟商品兑换说明"),
                                    _cE("scroll-view", _uM("class" to "instructions-list", "show-scrollbar" to false, "bounces" to false), _uA(
                                        _cE("text", _uM("class" to "instruction-item"), _tD(_ctx.goodDescription), 1)
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            _cE("view", _uM("class" to "exchange-button save-button-48", "onClick" to ::handleSaveBtn), _uA(
                                _cE("text", _uM("class" to "save-button-48-text"), "立即兑换 " + _tD(unref(popCostNum)) + "积分", 1)
                            ))
                        ))
                    } else {
                        // While the address form is open, this slot holds a comment node. popNum
                        // lives outside the render, so the chosen quantity is kept when the panel
                        // returns.
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(unref(showReceiverPop))) {
                        // The address form panel embeds the address component with hasCallBack
                        // true and its success event bound to confirmReceiver.
                        _cE("view", _uM("key" to 1, "class" to "exchange-popup"), _uA(
                            _cE("view", _uM("class" to "popup-header"), _uA(
                                _cE("text", _uM("class" to "popup-title"), "添加收货地址"),
                                _cE("view", _uM("class" to "close-btn", "onClick" to fun(){
                                    // This only returns to the exchange panel; it does not emit
                                    // "close", so the popup itself stays open.
                                    showReceiverPop.value = false
                                }
                                ), _uA(
                                    _cV(_component_uni_custom_icons, _uM("icon-name" to "delete", "size" to 32, "color" to "rgba(0, 29, 85, 0.21)"))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            )),
                            _cV(unref(GenPagesMyComponentsAddressInfoClass), _uM("class" to "cus_address_info", "onOnSuccess" to ::confirmReceiver, "hasCallBack" to true))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    
                ), 64)
            }
        }
        var inheritAttrs = true
        /**
         * Nothing is injected from ancestor components.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declaring both events means the parent's onClose and onExchange listeners are treated as
         * component events, not passed down as attributes.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "exchange" to null)
        /**
         * Each prop is marked required but also has a default, and the defaults take effect when
         * the parent omits a value. For example, goodStock 0 makes add() leave popNum at 1, since
         * 1 < 0 is false.
         */
        var props = _nP(_uM("goodName" to _uM("type" to "String", "required" to true, "default" to ""), "goodType" to _uM("type" to "Number", "required" to true, "default" to 0), "goodPoints" to _uM("type" to "Number", "required" to true, "default" to 0), "goodStock" to _uM("type" to "Number", "required" to true, "default" to 0), "goodDescription" to _uM("type" to "String", "required" to true, "default" to ""), "goodImage" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Names every declared prop, in the same order as the props map.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "goodName",
            "goodType",
            "goodPoints",
            "goodStock",
            "goodDescription",
            "goodImage"
        )
        /**
         * Empty; child components are resolved inside the render function instead.
         */
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once, on first access, by passing styles0 through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map; styles reads it once through its lazy delegate.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Rules are keyed by class and then by an ancestor selector, so product-name, for
                // example, applies only under .product-info .product-details. Top-level classes
                // are wrapped in _pS. The ".disabled" entry lightens the quantity buttons that the
                // render marks with the disabled class.
                return _uM("card-btn" to _uM("" to _uM("height" to 26, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "alignItems" to "center", "justifyContent" to "center", "width" to 70), ".width-auto" to _uM("width" to "auto", "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12), ".store-btn" to _uM("backgroundColor" to "#F84E40"), ".redemption-btn" to _uM("backgroundColor" to "#FFA023")), "card-btn-text" to _uM(".card-btn.completed-btn " to _uM("color" to "rgba(0,10,29,0.63)"), ".card-btn.in-progress-btn " to _uM("color" to "#F84E40"), ".card-btn " to _uM("fontSize" to 13, "color" to "#FFFFFF")), "exchange-popup" to _pS(_uM("paddingTop" to 20, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "popup-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 30, "position" to "relative", "height" to 32, "justifyContent" to "center")), "popup-title" to _uM(".popup-header " to _uM("fontSize" to 18, "fontWeight" to "bold", "color" to "#1C1F27")), "close-btn" to _uM(".popup-header " to _uM("position" to "absolute", "right" to 0, "top" to -2, "zIndex" to 1)), "product-info" to _pS(_uM("flexDirection" to "row", "marginBottom" to 24, "position" to "relative")), "product-image-wrapper" to _uM(".product-info " to _uM("width" to 96, "height" to 96, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 10)), "product-details" to _uM(".product-info " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "product-name" to _uM(".product-info .product-details " to _uM("fontSize" to 14, "color" to "#1C1F27", "lineHeight" to "20px", "marginBottom" to 13, "textOverflow" to "ellipsis", "lines" to 1)), "product-price" to _uM(".product-info .product-details " to _uM("fontSize" to 18, "color" to "#F84E40", "fontWeight" to "bold")), "product-stock" to _uM(".product-info .product-details " to _uM("fontSize" to 13, "color" to "rgba(0,13,43,0.46)", "marginTop" to 16.5)), "quantity-selector" to _uM(".product-info " to _uM("flexDirection" to "row", "alignItems" to "center", "position" to "absolute", "right" to 0, "bottom" to 0, "zIndex" to 1)), "quantity-btn" to _uM(".product-info .quantity-selector " to _uM("width" to 24, "height" to 24, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "rgba(0,30,105,0.07)", "alignItems" to "center", "justifyContent" to "center"), ".product-info .quantity-selector .disabled" to _uM("backgroundColor" to "rgba(0,30,105,0.02)")), "quantity-icon" to _uM(".product-info .quantity-selector .quantity-btn " to _uM("fontSize" to 18, "color" to "#D9D9D9", "fontWeight" to "bold")), "quantity-text" to _uM(".product-info .quantity-selector " to _uM("fontSize" to 18, "color" to "#1C1F27", "marginTop" to 0, "marginRight" to 6, "marginBottom" to 0, "marginLeft" to 6, "minWidth" to 30, "fontWeight" to "bold", "textAlign" to "center")), "exchange-instructions" to _pS(_uM("backgroundColor" to "#F0F5FF", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "instructions-title" to _uM(".exchange-instructions " to _uM("fontSize" to 16, "color" to "#1C1F27", "fontWeight" to "bold", "marginBottom" to 12)), "instructions-list" to _uM(".exchange-instructions " to _uM("maxHeight" to 240, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "instruction-item" to _uM(".exchange-instructions .instructions-list " to _uM("fontSize" to 14, "color" to "#1C1F27", "lineHeight" to "25px")), "exchange-address" to _pS(_uM("marginBottom" to 40, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#F0F5FF", "flexDirection" to "row")), "address-info" to _uM(".exchange-address " to _uM("marginLeft" to 4)), "address-title" to _uM(".exchange-address .address-info " to _uM("fontSize" to 15, "color" to "#1C1F27", "fontWeight" to "bold", "marginBottom" to 4), ".exchange-address-add " to _uM("fontSize" to 15, "color" to "#3263F6")), "address-mobile" to _uM(".exchange-address .address-info " to _uM("fontSize" to 14, "color" to "#1C1F27")), "exchange-address-add" to _pS(_uM("height" to 86, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#9FC0FF", "borderRightColor" to "#9FC0FF", "borderBottomColor" to "#9FC0FF", "borderLeftColor" to "#9FC0FF", "marginBottom" to 40, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#F0F5FF", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "address-icon" to _uM(".exchange-address-add " to _uM("marginRight" to 8, "backgroundImage" to "none", "backgroundColor" to "rgba(0,30,105,0.07)", "width" to 24, "height" to 24, "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "alignItems" to "center", "justifyContent" to "center")), "exchange-button" to _pS(_uM("marginTop" to 30)))
            }
    }
}
