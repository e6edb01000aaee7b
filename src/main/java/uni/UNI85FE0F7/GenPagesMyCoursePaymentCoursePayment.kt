/*
 * A uni-app page that lists prepaid course cards, loads them from the server one page at a time,
 * and lets the user buy one. The setup closure holds reactive state: the loading and empty flags,
 * the current and last page numbers, and the card list. The loader, the scroll handler and the
 * render function all share that state. onLoad fetches page 1 and replaces the list. Each scroll
 * to the bottom fetches the next page and appends it. The buy button goes through an OS check and
 * an order request, and opens the order list only when the request returns result 0.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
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
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page has no members of its own; all of its behaviour comes from the companion's setup and
 * style maps, and the constructor only passes the instance and renderer to Page.
 */
open class GenPagesMyCoursePaymentCoursePayment : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMyCoursePaymentCoursePayment) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyCoursePaymentCoursePayment
            val _cache = __ins.renderCache
            val isLoading = ref(false)
            val isEmpty = ref(false)
            // Sent with every request under the key "row", so each page asks for at most 10 cards.
            val pageSize: Number = 10
            // Both counters start at 1, so before the first response arrives scrollToLower sees 1
            // >= 1 and requests nothing.
            val currentPage = ref<Number>(1)
            val lastPage = ref<Number>(1)
            // Drives only the bottom loading indicator; it is set by scrollToLower, not by the
            // loader.
            val hasMore = ref(false)
            val cardList = ref(UTSArray<CardListItem>())
            // The result is a promise that the click handler does not await. The OS check comes
            // first, so on HarmonyOS no order is created and only a toast is shown. Any result
            // other than 0 from createOrder leaves the user on this page with no message.
            val handleBuy = fun(item: CardListItem): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val systemInfo = uni_getSystemInfoSync()
                    val osName = systemInfo.osName
                    if (osName == "harmonyos") {
                        uni_showToast(ShowToastOptions(title = "鸿蒙系统暂不支持通过支付宝付款", icon = "none"))
                        return@w
                    }
                    // Only the card's id is sent, under the key timeliness_card_id.
                    val res = await(createOrder(_uO("timeliness_card_id" to item.id)))
                    if (numberEquals(res.get("result"), 0)) {
                        uni_navigateTo(NavigateToOptions(url = "/pages/my/myOrderList/myOrderList"))
                    }
                })
            }
            // Every row must carry all six fields with these exact types; a missing or mistyped
            // field makes the cast throw, and the whole load fails. The arguments are positional,
            // so their order must match CardListItem's constructor.
            fun gen_parseCardList_fn(array: UTSArray<UTSJSONObject>): UTSArray<CardListItem> {
                return array.map(fun(json: UTSJSONObject): CardListItem {
                    return CardListItem(json.get("id") as Number, json.get("title") as String, json.get("end_day") as Number, json.get("class_hour") as Number, json.get("price") as Number, json.get("original_price") as Number)
                })
            }
            val parseCardList = ::gen_parseCardList_fn
            // page is the number to request; append chooses between adding to the current list and
            // replacing it. isLoading is true for the whole time the request is pending, and
            // scrollToLower relies on that to avoid firing overlapping page requests.
            val _getCardList = fun(page: Number, append: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    isLoading.value = true
                    val res = await(getCardList(_uO("page" to page, "row" to pageSize)))
                    isLoading.value = false
                    // When result is not 0, the page counters and the list stay as they were.
                    if (numberEquals(res.get("result"), 0)) {
                        val pageData = res.get("data") as UTSJSONObject
                        // The server's page numbers overwrite the local ones, so the next page to
                        // fetch always follows the server. For example, current_page 2 and
                        // last_page 5 make the next scroll request page 3.
                        currentPage.value = pageData.get("current_page") as Number
                        lastPage.value = pageData.get("last_page") as Number
                        val rows = pageData.get("data") as UTSArray<UTSJSONObject>
                        val parsedList = parseCardList(rows)
                        // The empty state is set only when page 1 comes back with no rows. An
                        // empty later page leaves the cards already loaded on screen.
                        if (numberEquals(rows.length, 0) && numberEquals(currentPage.value, 1)) {
                            isEmpty.value = true
                        }
                        // Appending keeps earlier pages in place; the initial load from onLoad
                        // passes false and replaces the list instead.
                        if (append) {
                            cardList.value.push(*toRaw(parsedList).toTypedArray())
                        } else {
                            cardList.value = parsedList
                        }
                    }
                })
            }
            // Loads the next page when the list is scrolled to the bottom
            val scrollToLower = fun() {
                // Stops paging once the last page is reached. For example, current 3 of last 3
                // hides the loader and sends no request.
                if (currentPage.value >= lastPage.value) {
                    hasMore.value = false
                    return
                }
                // The loader is shown whenever a further page exists, even if the guard below then
                // skips the request.
                hasMore.value = true
                // A request already in flight, or a list that is still empty, blocks paging; an
                // empty list therefore never triggers a request for page 2. For example, current
                // page 2 leads to a request for page 3 with append true.
                if (!isLoading.value && cardList.value.length > 0) {
                    _getCardList(currentPage.value + 1, true)
                }
            }
            // Runs once when the page opens and loads page 1 without appending.
            onLoad(fun(_options: OnLoadOptions) {
                _getCardList(1, false)
            })
            // Render closure. The three components are resolved again on each call, and
            // scrollToLower is passed to the page view as its scroll-to-bottom handler.
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val _component_uni_loading = resolveEasyComponent("uni-loading", GenComponentsUniLoadingUniLoadingClass)
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
                return _cV(_component_uni_page_view, _uM("isShowBg" to true, "pageBg" to "/static/bg.png", "onOnScrollTolower" to scrollToLower), _uM(
                    "header" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_uni_navbar_lite, _uM("title" to "课程支付"))
                        )
                    }),
                    "container" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            if (isTrue(numberEquals(unref(cardList).length, 0) && unref(isEmpty))) {
                                // The keys 0 and 1 mark the two branches so that switching between
                                // them replaces the node. Patch flag 8 with ["style"] marks style
                                // as a dynamic prop.
                                _cV(unref(GenPagesComponentEmptyContainerEmptyContainerClass), _uM("key" to 0, "style" to _nS(_uM("margin-top" to "40px"))), _uM(
                                    "content" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("text", _uM("class" to "empty-text"), "暂无数据")
                                        )
                                    }),
                                    "_" to 1
                                ), 8, _uA("style"))
                            } else {
                                _cE("view", _uM("key" to 1, "class" to "course-payment-container"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(cardList), fun(item, index, __index, _cached): Any {
                                        // Only the final card gets "last-child", and its style
                                        // rule removes the bottom margin. For example, with 3
                                        // cards, index 2 gets the class.
                                        return _cE("view", _uM("key" to index, "class" to _nC(_uA("course-package-card", if (numberEquals(index, unref(cardList).length - 1)) "last-child" else ""))), _uA(
                                            _cE("text", _uM("class" to "package-title"), _tD(item.title), 1),
                                            _cE("view", _uM("class" to "package-description"), _uA(
                                                _cE("text", _uM("class" to "description-text"), "有效期" + _tD(item.end_day) + "天", 1),
                                                _cE("text", _uM("class" to "separator"), "|"),
                                                _cE("text", _uM("class" to "description-text"), "可用课时" + _tD(item.class_hour) + "节", 1)
                                            )),
                                            _cE("view", _uM("class" to "price-section-wrap"), _uA(
                                                _cE("view", _uM("class" to "price-section"), _uA(
                                                    _cE("view", _uM("class" to "current-price-wrap"), _uA(
                                                        _cE("text", _uM("class" to "current-price-unit"), "¥"),
                                                        _cE("text", _uM("class" to "current-price"), _tD(item.currentPrice), 1)
                                                    )),
                                                    _cE("view", _uM("class" to "original-price-wrap"), _uA(
                                                        _cE("text", _uM("class" to "original-line")),
                                                        _cE("text", _uM("class" to "original-price"), "¥" + _tD(item.originalPrice), 1)
                                                    ))
                                                )),
                                                _cE("view", _uM("class" to "buy-button", "onClick" to fun() {
                                                    // Each button captures its own card. The promise
                                                    // from handleBuy is ignored, so repeated taps can
                                                    // start several order requests.
                                                    handleBuy(item)
                                                }), _uA(
                                                    _cE("text", _uM("class" to "buy-button-text", "style" to _nS(_uM("font-size" to "13px", "color" to "#F9FAFB"))), "立即购买", 4)
                                                ), 8, _uA("onClick"))
                                            ))
                                        ), 2)
                                    }), 128)
                                ))
                            },
                            _cV(_component_uni_loading, _uM("show" to unref(hasMore), "showText" to true, "style" to _nS(_uM("padding-bottom" to "10px"))), null, 8, _uA("show", "style"))
                        )
                    }),
                    "_" to 1
                ))
            }
        }
        /**
         * The style map is built from styles0 on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Rules are keyed by class name and then by the chain of ancestor classes. Most
                // therefore apply only inside "course-payment-container". "original-line" is a 1px
                // bar placed absolutely at half height across the original price. The text style
                // of the buy button is also set inline in the render.
                return _uM("course-payment-container" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "course-package-card" to _uM(".course-payment-container " to _uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "marginBottom" to 10), ".course-payment-container .last-child" to _uM("marginBottom" to 0)), "package-title" to _uM(".course-payment-container " to _uM("fontSize" to 18, "fontWeight" to "bold", "lineHeight" to "25px", "color" to "#1C1F27", "marginBottom" to 10)), "package-description" to _uM(".course-payment-container " to _uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 20)), "description-text" to _uM(".course-payment-container .package-description " to _uM("fontSize" to 13, "color" to "#1C1F27")), "separator" to _uM(".course-payment-container .package-description " to _uM("fontSize" to 14, "color" to "rgba(0,25,88,0.16)", "marginTop" to 0, "marginRight" to 6, "marginBottom" to 0, "marginLeft" to 6)), "price-section-wrap" to _uM(".course-payment-container " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "price-section" to _uM(".course-payment-container .price-section-wrap " to _uM("flexDirection" to "row", "alignItems" to "center")), "current-price-wrap" to _uM(".course-payment-container .price-section-wrap .price-section " to _uM("flexDirection" to "row", "alignItems" to "flex-end")), "current-price-unit" to _uM(".course-payment-container .price-section-wrap .price-section " to _uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#F84E40")), "current-price" to _uM(".course-payment-container .price-section-wrap .price-section " to _uM("fontSize" to 20, "fontWeight" to "bold", "color" to "#F84E40")), "original-price-wrap" to _uM(".course-payment-container .price-section-wrap .price-section " to _uM("position" to "relative")), "original-line" to _uM(".course-payment-container .price-section-wrap .price-section .original-price-wrap " to _uM("width" to "100%", "height" to 1, "backgroundColor" to "rgba(1,25,76,0.29)", "position" to "absolute", "top" to "50%", "left" to 6, "transform" to "translateY(-50%)")), "original-price" to _uM(".course-payment-container .price-section-wrap .price-section " to _uM("marginLeft" to 6, "fontSize" to 12, "color" to "rgba(1,25,76,0.29)")), "buy-button" to _uM(".course-payment-container .price-section-wrap " to _uM("backgroundColor" to "#3263F6", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "height" to 30, "alignItems" to "center", "justifyContent" to "center")), "buy-button-text" to _uM(".course-payment-container .price-section-wrap .buy-button " to _uM("fontSize" to 13, "color" to "#F9FAFB")))
            }
        /**
         * The component declares no injects, emits, props or local components; all of its data
         * comes from its own requests.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
