/*
 * Shows a contract in a web view and, when the page query says so, a bottom button that opens the
 * signing page for the contract's order id. onLoad reads the query into reactive refs and
 * subscribes to the "updateAgreementInfo" event. onUnload unsubscribes and clears the pending
 * timeout. A pull-to-refresh on the custom page wrapper reloads the web view by blanking and
 * restoring its URL. The update event hides the sign button and, for a logged-in user, remounts
 * the web view.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.off
import io.dcloud.uniapp.extapi.on
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

open class GenPagesLiveClassUserAgreementIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance to create the refs and lifecycle hooks, then returns the
         * render closure, which reads those refs on every re-render.
         */
        var setup: (__props: GenPagesLiveClassUserAgreementIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __expose = __ins.proxy as GenPagesLiveClassUserAgreementIndex
            val __renderCache = __ins.renderCache
            // Stays empty unless onLoad decodes a non-empty contract_url, and is bound as the web
            // view's src.
            val url = ref("")
            val showSignBtn = ref(false)
            // Stays 0 unless the query carries a contract_order_id other than "0", and is sent to
            // the signing page as is.
            val contractOrderId = ref<Number>(0)
            // Mounts the web view while true, so switching it false and then true forces a fresh
            // web view.
            val showAgreement = ref(true)
            // Pending timeout, cleared when the page unloads
            var timer: Number? = null
            // Does nothing when state.isLoggedIn is false. Otherwise it unmounts the agreement now
            // and mounts it again after 300 ms.
            val initData = fun(){
                if (state.isLoggedIn) {
                    showAgreement.value = false
                    timer = setTimeout(fun(){
                        showAgreement.value = true
                    }
                    , 300)
                }
            }
            val refresherTriggered = ref(false)
            val onRefresherrefresh = fun(){
                val _url = url.value
                refresherTriggered.value = true
                url.value = ""
                timer = setTimeout(fun(){
                    url.value = _url
                    refresherTriggered.value = false
                }
                , 100)
            }
            val openSignPopupWin = fun(){
                // The id is written in base 10, so an order id of 42 gives
                // "...sign?contract_order_id=42".
                navigateTo(NavigateToOptions(url = "/pages/liveClass/user/agreement/sign?contract_order_id=" + contractOrderId.value.toString(10)))
            }
            // Held in a val so that on and off receive the same function instance.
            val updateAgreement = fun(){
                showSignBtn.value = false
                initData()
            }
            onUnload(fun(){
                // Must pass the same handler instance that onLoad registered, or the listener
                // would stay attached after the page is gone.
                off("updateAgreementInfo", updateAgreement)
                if (timer != null) {
                    clearTimeout(timer!!)
                }
            }
            )
            onLoad(fun(options: OnLoadOptions){
                // Missing query keys fall back to an empty URL, a sign flag of "0" and an order id
                // of "0".
                val contractUrl = options.get("contract_url") ?: ""
                val contractSign = options.get("contract_sign") ?: "0"
                val orderId = options.get("contract_order_id") ?: "0"
                if (contractUrl != "") {
                    // If decoding yields an empty string, url keeps its current value.
                    val decodedUrl = decodeURIComponent(contractUrl) ?: ""
                    if (decodedUrl != "") {
                        url.value = decodedUrl
                    }
                }
                // Only a flag that parses to 1 shows the button. "0" or a non-numeric flag hides
                // it.
                if (numberEquals(parseInt(contractSign), 1)) {
                    showSignBtn.value = true
                } else {
                    showSignBtn.value = false
                }
                // Checks the raw string, so only a query value other than "0" is parsed into the
                // order id.
                if (orderId != "0") {
                    contractOrderId.value = parseInt(orderId)
                }
                // Registered on load and removed in onUnload, so each page instance holds one
                // subscription.
                on("updateAgreementInfo", updateAgreement)
            }
            )
            return fun(): Any? {
                val _component_web_view = resolveComponent("web-view")
                val _component_uni_page_view_custom = resolveEasyComponent("uni-page-view-custom", GenComponentsUniPageViewCustomUniPageViewCustomClass)
                // The wrapper receives the refresh handler and the refreshing state. The 8 with
                // the list ["refresherTriggered"] marks that prop as the one that changes between
                // renders.
                return _cV(_component_uni_page_view_custom, _uM("isShowBg" to true, "pageBg" to "/static/live/page_bg.png", "isShowsStatusBar" to false, "onOnRefresherrefresh" to onRefresherrefresh, "refresherTriggered" to unref(refresherTriggered), "isRefresherEnabled" to true), _uM("container" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("scroll-view", _uM("direction" to "vertical", "class" to "page-container"), _uA(
                            _cE("view", _uM("class" to _nC(_uA(
                                "agreement-container",
                                _uM("showBtn" to unref(showSignBtn))
                            ))), _uA(
                                if (isTrue(unref(showAgreement))) {
                                    // Only src is listed as dynamic, so a URL change patches the
                                    // existing web view in place, while a change to showAgreement
                                    // remounts it.
                                    _cV(_component_web_view, _uM("key" to 0, "class" to "web-view", "src" to unref(url), "webview-styles" to _uO("progress" to _uO("color" to "#0090f6"))), null, 8, _uA(
                                        "src"
                                    ))
                                } else {
                                    // A comment node stands in for the web view while it is
                                    // hidden.
                                    _cC("v-if", true)
                                }
                            ), 2),
                            if (isTrue(unref(showSignBtn))) {
                                // Rendered only while showSignBtn is true, and fixed to the bottom
                                // edge above the content.
                                _cE("view", _uM("key" to 0, "class" to "fixed-bottom-btn"), _uA(
                                    _cE("view", _uM("class" to "sign-btn"), _uA(
                                        _cE("button", _uM("class" to "btn", "hover-class" to "hover", "type" to "default", "onClick" to openSignPopupWin), "我已阅读完合同内容，去签字")
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "refresherTriggered"
                ))
            }
            ;
        }
        ;
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Builds a new map on each access. In "agreement-container", the "" key is the
                // base rule and ".showBtn" applies when both classes are present. "btn" is styled
                // only inside ".sign-btn", and its hover class lowers opacity to 0.85.
                return _uM("page-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingBottom" to "var(--uni-safe-area-inset-bottom)", "display" to "flex", "flexDirection" to "column")), "agreement-container" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"), ".showBtn" to _uM("paddingBottom" to 60)), "web-view" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "#ffffff")), "fixed-bottom-btn" to _pS(_uM("position" to "fixed", "left" to 0, "bottom" to 0, "zIndex" to 100, "width" to "100%", "paddingBottom" to "var(--uni-safe-area-inset-bottom)", "backgroundColor" to "#ffffff")), "sign-btn" to _pS(_uM("width" to "100%", "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)), "btn" to _uM(".sign-btn " to _uM("borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundImage" to "linear-gradient(to right, #5BD6F2, #3362F6)", "backgroundColor" to "rgba(0,0,0,0)", "fontSize" to 16, "color" to "#ffffff"), ".sign-btn .hover" to _uM("opacity" to 0.85)))
            }
        
        var inheritAttrs = true
        /**
         * The page declares no injections, emits, props or local components, so these maps stay
         * empty.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits = _uM<String, Any?>()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
