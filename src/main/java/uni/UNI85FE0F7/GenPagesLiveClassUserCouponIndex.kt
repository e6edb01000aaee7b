/*
 * Renders a coupon page inside a custom page-view component, with a three-tab header and a list of
 * coupon cards whose price color and status badge depend on the selected tab. All state lives in
 * the setup closure: navIndex is the selected tab, navList holds the tab entries, and
 * refresherTriggered drives the pull-to-refresh indicator. A tab tap goes through navChange into
 * navIndex, and the render function reads navIndex to toggle classes and pick one status element.
 * A pull-to-refresh goes through onRefresherrefresh into initData and then getCouponList, and a
 * timer clears the indicator afterwards. The companion object also holds the style table and the
 * empty declarations for props, emits, inject and components.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesLiveClassUserCouponIndex : Page {
    /**
     * Passes the component instance and renderer string straight to Page; the page's behavior
     * comes entirely from the companion's setup and styles.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. The refs and local functions declared here are captured by
         * the returned render function, so they persist across re-renders, while the render lambda
         * itself runs again whenever a reactive value it read changes.
         */
        var setup: (GenPagesLiveClassUserCouponIndex) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if no component instance is active, so setup only
            // works when the framework calls it during mounting.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLiveClassUserCouponIndex
            val _cache = __ins.renderCache
            // Uses the index only as toast text, converting it to a string by plus with a string;
            // for example getCouponList(0) shows a toast reading 0.
            val getCouponList = fun(_index: Number){
                showToast(ShowToastOptions(
                    title = _index + ""
                ))
            }
            // Does nothing unless state.isLoggedIn is true, so a logged-out pull only toggles the
            // refresh indicator.
            val initData = fun(){
                if (state.isLoggedIn) {
                    getCouponList(0)
                }
            }
            // Bound to the page-view's refresherTriggered prop; true shows the refresh indicator
            // and false hides it.
            val refresherTriggered = ref(false)
            // Sets the flag before calling initData so the indicator shows while work starts. The
            // 500 ms timer then resets it whether or not initData did anything, so a pull at time
            // t hides the indicator at t+500 ms.
            val onRefresherrefresh = fun(){
                refresherTriggered.value = true
                initData()
                setTimeout(fun(){
                    refresherTriggered.value = false
                }
                , 500)
            }
            // Holds the selected tab by the entry's index field, not its array position. The tabs
            // use 1 to 3, so the initial 1 selects the first tab (未使用), and a value outside 1..3
            // would highlight no tab and show no status element.
            var navIndex = ref<Number>(1)
            // The reactive wrapper lets the render function track the array. Each entry pairs the
            // number compared against navIndex with the title shown on the tab.
            var navList: UTSArray<navListType__1> = reactive(_uA<navListType__1>(
                navListType__1(1, "未使用"),
                navListType__1(2, "已使用"),
                navListType__1(3, "已过期")
            ))
            // Only writes navIndex and fetches nothing, so switching tabs changes just the
            // highlight, the price color and the status badge.
            val navChange = fun(_index: Number){
                navIndex.value = _index
            }
            // Builds the virtual node tree each time it runs. unref reads the current ref values,
            // which also registers them so this function re-runs when they change.
            return fun(): Any? {
                val _component_uni_page_view_custom = resolveEasyComponent("uni-page-view-custom", GenComponentsUniPageViewCustomUniPageViewCustomClass)
                // The first map holds the page-view props, including the refresh handler and the
                // current refresherTriggered. The second map fills the header and container slots.
                // The trailing flag 8 with its list marks refresherTriggered as the prop to
                // compare on updates.
                return _cV(_component_uni_page_view_custom, _uM("isShowBg" to true, "pageBg" to "/static/live/page_bg.png", "isShowsStatusBar" to false, "onOnRefresherrefresh" to onRefresherrefresh, "refresherTriggered" to unref(refresherTriggered), "isRefresherEnabled" to true), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "page-header"), _uA(
                            _cE("view", _uM("class" to "top-nav"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(navList), fun(_item, _i, _i1, _cached): Any {
                                    // Keying by the entry's index keeps each tab node matched to
                                    // its entry, and the click closure captures that index, so
                                    // tapping the second tab sets navIndex to 2. The title text
                                    // and the underline get the "on" class only while navIndex
                                    // equals this entry's index.
                                    return _cE("view", _uM("class" to "nav-item", "key" to _item.index, "onClick" to fun(){
                                        navChange(_item.index)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "text",
                                            _uM("on" to numberEquals(unref(navIndex), _item.index))
                                        ))), _tD(_item.title), 3),
                                        _cE("text", _uM("class" to _nC(_uA(
                                            "line",
                                            _uM("on" to numberEquals(unref(navIndex), _item.index))
                                        ))), null, 2)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ))
                        ))
                    )
                }
                ), "container" to withSlotCtx(fun(): UTSArray<Any> {
                    // Fills the container slot with the coupon cards below the header.
                    return _uA(
                        _cE("view", _uM("class" to "page-container"), _uA(
                            _cE("view", _uM("class" to "coupon-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(10, fun(_intem, _index, _i, _cached): Any {
                                    // Each card stacks the background image (zIndex 1) under the
                                    // content row (zIndex 2), both absolutely filling the 100-high
                                    // card. The price gets the "use" class only while navIndex is
                                    // 1, which turns it from #C1C1C1 to #3362F6.
                                    return _cE("view", _uM("class" to "coupon", "key" to _intem), _uA(
                                        _cE("image", _uM("class" to "coupon-bg", "src" to "/static/liveClass/coupon/coupon_bg.png", "mode" to "aspectFit")),
                                        _cE("view", _uM("class" to "coupon-container flex flex-row items-center"), _uA(
                                            _cE("view", _uM("class" to "coupon-price"), _uA(
                                                _cE("text", _uM("class" to _nC(_uA(
                                                    "price",
                                                    _uM("use" to numberEquals(unref(navIndex), 1))
                                                ))), "￥800", 2)
                                            )),
                                            _cE("view", _uM("class" to "coupon-info flex-1"), _uA(
                                                _cE("view", _uM("class" to "coupon-title"), _uA(
                                                    _cE("text", _uM("class" to "title"), "全场通用券")
                                                )),
                                                _cE("view", _uM("class" to "coupon-rule"), _uA(
                                                    _cE("text", _uM("class" to "text"), "满48元可用")
                                                )),
                                                _cE("view", _uM("class" to "coupon-time"), _uA(
                                                    _cE("text", _uM("class" to "text"), "2022/02/02-2022/02/09")
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "coupon-status"), _uA(
                                                if (numberEquals(unref(navIndex), 1)) {
                                                    // For navIndex 1, 2 or 3 exactly one status element
                                                    // renders: this button for 1, the used stamp for 2
                                                    // and the expired stamp for 3. The distinct keys 0,
                                                    // 1 and 2 keep the framework from reusing one
                                                    // branch's node for another.
                                                    _cE("button", _uM("key" to 0, "class" to "user-btn"), "去使用")
                                                } else {
                                                    // When the condition fails, a v-if comment node
                                                    // fills this slot, so the three child positions stay
                                                    // fixed across tab changes.
                                                    _cC("v-if", true)
                                                },
                                                if (numberEquals(unref(navIndex), 2)) {
                                                    // Shown only on the second tab, with key 1.
                                                    _cE("image", _uM("key" to 1, "class" to "image", "src" to "/static/liveClass/coupon/coupon_used.png", "mode" to "aspectFill"))
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                if (numberEquals(unref(navIndex), 3)) {
                                                    // Shown only on the third tab, with key 2.
                                                    _cE("image", _uM("key" to 2, "class" to "image", "src" to "/static/liveClass/coupon/coupon_expried.png", "mode" to "aspectFill"))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        ))
                                    ))
                                }
                                ), 64)
                            ))
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "refresherTriggered"
                ))
            }
        }
        /**
         * Built on first access through lazy and cached afterwards. _nCS normalizes the array of
         * style tables, which here contains only styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * This is a getter, so each read builds a fresh map; it is read through styles, which
         * needs it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names, and each maps an ancestor-selector prefix to declarations,
                // so "text" is styled differently in the tab header and in the coupon info. The
                // underline is 30 wide at left 50% with marginLeft -15, which centers it under its
                // tab, and it stays hidden until the .on variant makes it visible.
                return _uM("page-header" to _pS(_uM("paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12)), "top-nav" to _uM(".page-header " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF", "backgroundImage" to "none", "backgroundColor" to "#ffffff99")), "nav-item" to _uM(".page-header .top-nav " to _uM("paddingTop" to 12, "paddingRight" to 20, "paddingBottom" to 12, "paddingLeft" to 20, "position" to "relative")), "text" to _uM(".page-header .top-nav .nav-item " to _uM("fontSize" to 14, "color" to "#666666", "lineHeight" to "20px"), ".page-header .top-nav .nav-item .on" to _uM("color" to "#333333", "fontWeight" to 600), ".page-container .coupon-list .coupon .coupon-info " to _uM("fontSize" to 13, "color" to "#999999", "lineHeight" to "17px")), "line" to _uM(".page-header .top-nav .nav-item " to _uM("position" to "absolute", "left" to "50%", "bottom" to 0, "zIndex" to 2, "width" to 30, "height" to 2, "backgroundColor" to "#3362F6", "marginLeft" to -15, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "visibility" to "hidden"), ".page-header .top-nav .nav-item .on" to _uM("visibility" to "visible")), "page-container" to _pS(_uM("paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12)), "coupon" to _uM(".page-container .coupon-list " to _uM("width" to "100%", "height" to 100, "marginBottom" to 10, "position" to "relative")), "coupon-bg" to _uM(".page-container .coupon-list .coupon " to _uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "zIndex" to 1, "width" to "100%", "height" to 100)), "coupon-container" to _uM(".page-container .coupon-list .coupon " to _uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "zIndex" to 2, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15)), "coupon-price" to _uM(".page-container .coupon-list .coupon " to _uM("marginRight" to 10)), "price" to _uM(".page-container .coupon-list .coupon .coupon-price " to _uM("fontSize" to 24, "color" to "#C1C1C1"), ".page-container .coupon-list .coupon .coupon-price .use" to _uM("color" to "#3362F6")), "coupon-info" to _uM(".page-container .coupon-list .coupon " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "title" to _uM(".page-container .coupon-list .coupon .coupon-info .coupon-title " to _uM("fontSize" to 15, "color" to "#202336", "lineHeight" to "20px")), "coupon-rule" to _uM(".page-container .coupon-list .coupon .coupon-info " to _uM("marginTop" to 10)), "coupon-time" to _uM(".page-container .coupon-list .coupon .coupon-info " to _uM("marginTop" to 5)), "coupon-status" to _uM(".page-container .coupon-list .coupon " to _uM("marginTop" to 8)), "image" to _uM(".page-container .coupon-list .coupon .coupon-status " to _uM("width" to 60, "height" to 60)), "user-btn" to _uM(".page-container .coupon-list .coupon .coupon-status " to _uM("borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "fontSize" to 15, "color" to "#ffffff", "lineHeight" to "20px", "paddingTop" to 6, "paddingRight" to 15, "paddingBottom" to 6, "paddingLeft" to 15, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "backgroundImage" to "linear-gradient(to right, #5BD6F2, #3362F6)", "backgroundColor" to "rgba(0,0,0,0)")))
            }
        var inheritAttrs = true
        /**
         * The empty inject, emits, props, cast-key and components declarations mean the page takes
         * no props, emits no events and registers no local components; the page-view component is
         * resolved inside the render function instead.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
