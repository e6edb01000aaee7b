/*
 * Renders a page with a searchable, paged list of documents, a popup holding a QR code, and a
 * button that opens a configured web page in the in-app webview. The companion `setup` creates
 * reactive state, defines handlers that read and write it, registers `onLoad`, and returns a
 * render function that reads the same refs. On load, page 1 of the list and the QR-code record
 * (which supplies `webUrl`) are requested in parallel. Typing or clearing the keyword resets
 * paging and reloads page 1, while scrolling to the bottom appends the next page. A keyword
 * snapshot taken per request makes sure replies for an outdated keyword are discarded.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour lives entirely in the companion `setup` closure; the constructor
 * only forwards the instance and renderer to `Page`, and the companion also holds the styles and
 * the empty component options.
 */
open class GenPagesMyOnlineCustomerService : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Builds the page once per instance: all refs below are local to this closure, so handlers
         * and the returned render function share them by capture rather than through class fields.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMyOnlineCustomerService) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if `setup` runs outside an active component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMyOnlineCustomerService
            val _cache = __ins.renderCache
            // Stays empty unless `onLoad` receives a non-empty `onlineServiceType`; only the value
            // "liveClass" changes behaviour, in `openOnline`.
            val onlineServiceType = ref("")
            var keyword = ref("")
            val isLoading = ref(false)
            // Sent as "row" with every list request, so each page holds at most 20 documents.
            val pageSize: Number = 20
            // Both paging refs start at 1, so before any reply `onScrollTolower` sees the last
            // page reached and only hides the loader.
            val currentPage = ref<Number>(1)
            val lastPage = ref<Number>(1)
            val showLoadMore = ref(false)
            // Rendered list; replaced on page 1 and appended to on later pages by
            // `_getDocumentList`.
            val guessList = ref(_uA<DocumentItem>())
            // Filled only by `_getQRCode` when the reply has a `web_url`; while it is empty
            // `openOnline` shows a toast instead of navigating.
            val webUrl = ref("")
            val showWechatPopup = ref(false)
            // Height of the bottom spacer in px: 20 when the device reports a bottom safe-area
            // inset, otherwise 0.
            val bottomHeight = computed(fun(): Number {
                return if (getWindowInfo().safeAreaInsets.bottom > 0) {
                    20
                } else {
                    0
                }
            }
            )
            // Resets paging, the loader and the list before a fresh page-1 load; it leaves
            // `keyword` alone and does not cancel a request already in flight.
            val clearData = fun(){
                currentPage.value = 1
                lastPage.value = 1
                showLoadMore.value = false
                isLoading.value = false
                guessList.value = _uA<DocumentItem>()
            }
            // Searching already happens on input, so confirming does nothing
            fun gen_onSearch_fn() {}
            // Bound to the input's confirm event, so pressing confirm triggers no extra request.
            val onSearch = ::gen_onSearch_fn
            // Opens the detail page with the id in base 10 and type 2, the same type the list is
            // requested with.
            fun gen_openDoc_fn(item: DocumentItem) {
                navigateTo(NavigateToOptions(url = "/pages/component/doc/docDetails?id=" + item.id.toString(10) + "&type=2"))
            }
            val openDoc = ::gen_openDoc_fn
            // Only shows the overlay; the QR code inside it is drawn by the `uni-qrcode`
            // component, not from `webUrl`.
            fun gen_openWeChat_fn() {
                showWechatPopup.value = true
            }
            val openWeChat = ::gen_openWeChat_fn
            // Called by both the overlay and its close button.
            fun gen_closeWechatPopup_fn() {
                showWechatPopup.value = false
            }
            val closeWechatPopup = ::gen_closeWechatPopup_fn
            // Checks run in order: a logged-out user is sent to login first, then a missing
            // `webUrl` gives a toast, and only then is the target URL built.
            fun gen_openOnline_fn() {
                if (!state.isLoggedIn) {
                    goLogin()
                    return
                }
                if (webUrl.value == "") {
                    showToast(ShowToastOptions(title = "暂无在线客服,请在后台配置", icon = "none"))
                    return
                }
                // Visitor data is JSON-encoded and then URI-encoded so it can sit as one query
                // value.
                var visitorParam = encodeURIComponent(JSON.stringify(_uO("visitorName" to state.userInfo.nickname, "mobile" to state.userInfo.mobile)))
                // Live-class visitors are identified by their student UID
                if (onlineServiceType.value == "liveClass") {
                    // Same shape as the default, but the student UID replaces the nickname as
                    // `visitorName`.
                    visitorParam = encodeURIComponent(JSON.stringify(_uO("visitorName" to state.studentUID, "mobile" to state.userInfo.mobile)))
                }
                // If `webUrl` already contains "?" it is used unchanged and no visitor data is
                // added; otherwise the channel and visitor parameters are appended as a new query
                // string.
                var processedUrl: String
                if (webUrl.value.includes("?")) {
                    processedUrl = webUrl.value
                } else {
                    processedUrl = webUrl.value + ("?channelId=YOUR_CHANNEL_ID&userParams=" + visitorParam)
                }
                // The full target is encoded again because it travels as the `url` query value of
                // the webview route, so the visitor data ends up encoded twice inside the route.
                navigateTo(NavigateToOptions(url = "/pages/webview/h5Webview?url=" + encodeURIComponent(processedUrl) + "&title=" + encodeURIComponent("在线客服")))
            }
            val openOnline = ::gen_openOnline_fn
            // Converts raw JSON rows to `DocumentItem`; a row whose `id` is missing or not a
            // number, or whose `title` is missing or not a string, makes the cast throw and
            // rejects the caller's promise.
            fun gen_parseDocumentList_fn(list: UTSArray<UTSJSONObject>): UTSArray<DocumentItem> {
                return list.map(fun(item): DocumentItem {
                    return DocumentItem(id = item.get("id") as Number, title = item.get("title") as String)
                }
                )
            }
            val parseDocumentList = ::gen_parseDocumentList_fn
            // Loads one page, replacing the list when `isAppend` is false and appending when true;
            // callers do not await the returned promise.
            fun gen__getDocumentList_fn(page: Number, isAppend: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Set before the request so the empty-state text stays hidden and
                    // `onScrollTolower` will not start a second load meanwhile.
                    isLoading.value = true
                    // Snapshot of the keyword at request time, compared again after the reply
                    // arrives.
                    val requestKeyword = keyword.value
                    // The `finally` clears `isLoading` even when the request throws; the error
                    // then still propagates and rejects the promise, leaving the list untouched.
                    val res = try {
                        await<UTSJSONObject>(getDocumentList(_uO("page" to page, "row" to pageSize, "type" to 2, "title" to requestKeyword)))
                    } finally {
                        isLoading.value = false
                    }
                    // Only a result of 0 for the keyword that is still current changes the list.
                    // Any other result leaves it as clearData left it, which is empty after a new
                    // search.
                    if (numberEquals(res.get("result"), 0) && requestKeyword == keyword.value) {
                        // Casts assume the reply shape `data.current_page`, `data.last_page` and
                        // `data.data`; any other shape throws here.
                        val data = res.get("data") as UTSJSONObject
                        // Paging comes from the server, not from the requested page, so
                        // `onScrollTolower` always compares against what was actually returned.
                        currentPage.value = data.get("current_page") as Number
                        lastPage.value = data.get("last_page") as Number
                        val list = data.get("data") as UTSArray<UTSJSONObject>
                        val parsedList = parseDocumentList(list)
                        // Appending adds the new items onto the existing array, while page 1 swaps
                        // in a new array.
                        if (isAppend) {
                            guessList.value.push(*parsedList.toTypedArray())
                        } else {
                            guessList.value = parsedList
                        }
                    }
                })
            }
            val _getDocumentList = ::gen__getDocumentList_fn
            // Clearing goes through the same reset-and-reload path as typing, with an empty
            // keyword, so the unfiltered page 1 is shown.
            fun gen_clearKeyword_fn() {
                keyword.value = ""
                clearData()
                _getDocumentList(1, false)
            }
            val clearKeyword = ::gen_clearKeyword_fn
            // Each input event trims the text, resets the list and requests page 1. With "a" then
            // "ab" typed quickly, both requests run, and if the "a" reply arrives last it fails
            // the keyword check and is dropped.
            fun gen_onInput_fn(e: UniInputEvent) {
                keyword.value = e.detail.value.trim()
                clearData()
                _getDocumentList(1, false)
            }
            val onInput = ::gen_onInput_fn
            // Example: with `currentPage` 2 and `lastPage` 3 the loader shows and page 3 is
            // appended; with 3 and 3 the loader hides and nothing is requested.
            fun gen_onScrollTolower_fn() {
                if (currentPage.value >= lastPage.value) {
                    showLoadMore.value = false
                    return
                }
                showLoadMore.value = true
                // Skipped while a load is running or the list is empty, so the loader can stay
                // visible with no request started until the next scroll event.
                if (!isLoading.value && guessList.value.length > 0) {
                    _getDocumentList(currentPage.value + 1, true)
                }
            }
            val onScrollTolower = ::gen_onScrollTolower_fn
            // Requests the type-5 record and keeps only its `web_url`; a non-zero result, a
            // missing `web_url` or a failed request all leave `webUrl` empty.
            fun gen__getQRCode_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val res = await<UTSJSONObject>(getQRCode(_uO("type" to 5)))
                    if (numberEquals(res.get("result"), 0)) {
                        val data = res.get("data") as UTSJSONObject
                        if (data.get("web_url") != null) {
                            webUrl.value = data.get("web_url") as String
                        }
                        console.log("qrcodeUrl", webUrl.value)
                    }
                })
            }
            val _getQRCode = ::gen__getQRCode_fn
            // Both requests start without awaiting each other; the option is read after they
            // start, which is harmless because `onlineServiceType` is only used later in
            // `openOnline`.
            onLoad(fun(options: OnLoadOptions){
                _getDocumentList(1, false)
                _getQRCode()
                var __temp = options.get("onlineServiceType")
                var type = if (__temp != null) {
                    __temp
                } else {
                    ""
                }
                // An empty or absent option leaves the earlier value in place rather than
                // overwriting it.
                if (type != "") {
                    onlineServiceType.value = type
                }
            })
            // Render function, re-run by the framework whenever a ref it reads through `unref`
            // changes.
            return fun(): Any? {
                // Component classes are resolved on every render and used for the child nodes
                // below.
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                val _component_uni_loading = resolveEasyComponent("uni-loading", GenComponentsUniLoadingUniLoadingClass)
                val _component_uni_qrcode = resolveEasyComponent("uni-qrcode", GenComponentsUniQrcodeUniQrcodeClass)
                val _component_uni_page_view = resolveEasyComponent("uni-page-view", GenComponentsUniPageViewUniPageViewClass)
                // The page view receives two slots: the header with the nav bar and the container
                // with the scrollable content, bottom bar and popup.
                return _cV(_component_uni_page_view, _uM("isShowBg" to true, "pageBg" to "/static/bg.png"), _uM("header" to withSlotCtx(fun(): Any? {
                    return _uA(
                        _cV(_component_uni_navbar_lite, _uM("title" to "在线客服"), null, 0)
                    )
                }
                ), "container" to withSlotCtx(fun(): Any? {
                    return _uA(
                        _cE("scroll-view", _uM("class" to "main-content", "style" to _nS(_uM("flex" to "1")), "show-scrollbar" to false, "bounces" to false), _uA(
                            _cE("view", _uM("class" to "os-header mb-24"), _uA(
                                _cE("image", _uM("class" to "os-title-img-bg", "src" to "/static/icons/kefu_hi.png", "mode" to "aspectFit")),
                                _cE("image", _uM("class" to "os-title-img", "src" to "/static/icons/ip_kefu.png", "mode" to "aspectFit"))
                            )),
                            _cE("view", _uM("class" to "os-search mb-24"), _uA(
                                _cV(_component_uni_custom_icons, _uM("icon-name" to "search", "size" to "24", "color" to "#1C1F27 "), null, 0),
                                _cE("input", _uM("class" to "os-search-input", "value" to unref(keyword), "onInput" to onInput, "placeholder" to "快速搜索", "placeholder-style" to "color:rgba(0, 13, 43, 0.46)", "onConfirm" to onSearch), null, 40, _uA(
                                    "value"
                                )),
                                if (unref(keyword).length > 0) {
                                    // The clear icon exists only while the keyword is non-empty;
                                    // tapping it runs `clearKeyword`.
                                    _cV(_component_uni_custom_icons, _uM("key" to 0, "class" to "os-delete-icon", "iconName" to "delete", "size" to 20, "color" to "rgba(0, 29, 85, 0.21)", "onClick" to clearKeyword), null, 0)
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("view", _uM("class" to "os-section"), _uA(
                                _cE("view", _uM("class" to "os-section-hd"), _uA(
                                    _cE("image", _uM("class" to "os-section-title-img", "src" to "/static/icons/kefu_title.png"))
                                )),
                                if (isTrue(numberEquals(unref(guessList).length, 0) && !unref(isLoading))) {
                                    _cE("view", _uM("key" to 0, "class" to "os-section-empty"), _uA(
                                        _cE("text", _uM("class" to "empty-text"), "暂无数据")
                                    ))
                                } else {
                                    _cE("view", _uM("key" to 1, "class" to "os-list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(guessList), fun(item, index, __index, _cached): Any {
                                            // The final item gets "last-child", which the styles
                                            // use to remove its bottom divider; items are keyed by
                                            // document id.
                                            return _cE("view", _uM("class" to _nC(_uA(
                                                "os-item",
                                                _uA(
                                                    if (numberEquals(index, unref(guessList).length - 1)) {
                                                        "last-child"
                                                    } else {
                                                        ""
                                                    }
                                                )
                                            )), "key" to item.id, "onClick" to fun(){
                                                // Each item captures its own `item`, so a tap opens
                                                // exactly that document.
                                                openDoc(item)
                                            }), _uA(
                                                _cE("view", _uM("class" to "os-item-title"), _tD(item.title), 1),
                                                _cV(_component_uni_custom_icons, _uM("iconName" to "rihgt", "size" to 16, "color" to "rgba(0, 10, 29, 0.63)"), null, 0)
                                            ), 10, _uA(
                                                "onClick"
                                            ))
                                        }), 128)
                                    ))
                                },
                                _cV(_component_uni_loading, _uM("show" to unref(showLoadMore), "showText" to true, "style" to _nS(_uM("margin-bottom" to "20px"))), null, 8, _uA(
                                    "show",
                                    "style"
                                ))
                            ))
                        ), 4),
                        _cE("view", _uM("class" to "os-bottom"), _uA(
                            _cE("view", _uM("class" to "os-bottom-item", "onClick" to openWeChat), _uA(
                                _cE("image", _uM("class" to "os-bottom-icon", "src" to "/static/icons/icon_kefu_wechat.png", "mode" to "aspectFit")),
                                _cE("text", _uM("class" to "os-bottom-text"), "微信客服")
                            )),
                            _cE("view", _uM("class" to "os-bottom-item", "onClick" to openOnline), _uA(
                                _cE("image", _uM("class" to "os-bottom-icon", "src" to "/static/icons/icon_kefu_online.png", "mode" to "aspectFit")),
                                _cE("text", _uM("class" to "os-bottom-text"), "在线客服")
                            ))
                        )),
                        _cE("view", _uM("class" to "area-bottom", "style" to _nS(_uM("height" to unref(bottomHeight) + "px"))), null, 4),
                        if (isTrue(unref(showWechatPopup))) {
                            // The overlay exists only while `showWechatPopup` is true; tapping the
                            // overlay or the close button both hide it.
                            _cE("view", _uM("key" to 0, "class" to "popup-overlay-wechat", "onClick" to closeWechatPopup), _uA(
                                _cE("view", _uM("class" to "popup-content-inner"), _uA(
                                    _cE("image", _uM("class" to "wechat-icon", "src" to "/static/icons/icon_kefu_wechat.png", "mode" to "aspectFit")),
                                    _cE("text", _uM("class" to "popup-title"), "扫码联系微信客服"),
                                    _cV(_component_uni_qrcode, _uM("type" to 4, "width" to "190px", "height" to "190px"), null, 0)
                                )),
                                _cE("view", _uM("class" to "close-btn", "onClick" to closeWechatPopup), _uA(
                                    _cV(_component_uni_custom_icons, _uM("icon-name" to "close2", "size" to 34, "color" to "#fff"), null, 0)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }
                ), "_" to 1))
            }
        }
        /**
         * Normalised style sheet, built once on first access from `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so every read builds a fresh map; `styles` above is what keeps a single copy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names; nested keys such as ".os-section " restrict a rule to
                // elements inside that ancestor, and ".os-section .last-child" clears the divider
                // set by "os-item".
                return _uM("main-content" to _pS(_uM("paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "os-header" to _pS(_uM("marginTop" to 16, "marginBottom" to 24, "height" to 116, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "os-title-img-bg" to _uM(".os-header " to _uM("width" to 198, "height" to 19)), "os-title-img" to _uM(".os-header " to _uM("width" to 116, "height" to 116)), "os-search" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "os-search-input" to _uM(".os-search " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 16, "color" to "#333333", "marginTop" to 0, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12)), "os-section" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "rgba(255,255,255,0.4)")), "os-section-hd" to _uM(".os-section " to _uM("flexDirection" to "row", "height" to 25, "alignItems" to "center", "marginBottom" to 4)), "os-section-title-img" to _uM(".os-section .os-section-hd " to _uM("width" to 69, "height" to 17)), "os-section-subtitle" to _uM(".os-section .os-section-hd " to _uM("fontSize" to 13, "color" to "rgba(0,10,29,0.63)", "lineHeight" to "18px")), "os-item" to _uM(".os-section " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 18, "paddingRight" to 0, "paddingBottom" to 18, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(35,36,45,0.06)"), ".os-section .last-child" to _uM("borderBottomWidth" to "medium", "borderBottomStyle" to "none", "borderBottomColor" to "#000000")), "os-item-title" to _uM(".os-section .os-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "flexWrap" to "wrap")), "normal-text" to _uM(".os-section .os-item .os-item-title " to _uM("fontSize" to 16, "color" to "#1C1F27", "lineHeight" to "25px")), "highlight-text" to _uM(".os-section .os-item .os-item-title " to _uM("fontSize" to 16, "color" to "#3263F6", "lineHeight" to "25px")), "os-item-arrow" to _uM(".os-section .os-item " to _uM("width" to 16, "height" to 16)), "os-bottom" to _pS(_uM("height" to 78, "flexDirection" to "row", "justifyContent" to "space-around", "alignItems" to "center", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "os-bottom-item" to _uM(".os-bottom " to _uM("alignItems" to "center")), "os-bottom-icon" to _uM(".os-bottom " to _uM("width" to 30, "height" to 30, "marginBottom" to 4)), "os-bottom-text" to _uM(".os-bottom " to _uM("fontSize" to 14, "color" to "#1C1F27", "lineHeight" to "20px")), "area-bottom" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff")), "popup-overlay-wechat" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 9999, "alignItems" to "center", "justifyContent" to "center")), "popup-content-inner" to _uM(".popup-overlay-wechat " to _uM("width" to 323, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 40, "paddingRight" to 40, "paddingBottom" to 40, "paddingLeft" to 40, "alignItems" to "center")), "wechat-icon" to _uM(".popup-overlay-wechat " to _uM("width" to 30, "height" to 30)), "popup-title" to _uM(".popup-overlay-wechat " to _uM("marginTop" to 4, "marginRight" to 0, "marginBottom" to 30, "marginLeft" to 0, "fontSize" to 16, "color" to "#000000", "fontWeight" to "bold", "textAlign" to "center")), "close-btn" to _uM(".popup-overlay-wechat " to _uM("marginTop" to 20)), "os-section-empty" to _pS(_uM("marginTop" to 16, "marginRight" to 0, "marginBottom" to 16, "marginLeft" to 0)))
            }
        /**
         * Empty component options: the page declares no injections, events, props or props needing
         * casts, and registers no local components here.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
