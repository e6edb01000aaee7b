/*
 * A full-size page layout component that stacks, in order, a status-bar spacer, a header slot, an
 * absolutely positioned background image, a scrolling "container" slot, and an optional tabbar
 * with a bottom spacer. Boolean props decide which of these pieces render. The setup closure
 * builds two computed heights and the event forwarders once, then returns a render function that
 * reads the props on every render. The scroll-view's reach-bottom and pull-to-refresh events are
 * re-emitted to the parent as onScrollTolower and onRefresherrefresh, while the parent controls
 * scroll-top, refresher-enabled and refresher-triggered.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus

/**
 * Each property delegates to `$props`, so reading it returns the current prop value declared in
 * the companion's props map.
 */
open class GenComponentsUniPageViewUniPageView : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var isShowsStatusBar: Boolean by `$props`
    open var isShowHeader: Boolean by `$props`
    open var isShowBg: Boolean by `$props`
    open var pageBg: String by `$props`
    open var isShowTabbar: Boolean by `$props`
    open var scrollTop: Number by `$props`
    /**
     * Nullable because this prop and isRefresherEnabled declare no default, so they may be absent;
     * the value goes straight to the scroll-view attribute.
     */
    open var refresherTriggered: Boolean? by `$props`
    open var isRefresherEnabled: Boolean? by `$props`
    open var isShowAreaBottom: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUniPageViewUniPageView) -> Any? = fun(__props: GenComponentsUniPageViewUniPageView): Any? {
    // The `!!` throws if setup runs outside an active component instance, so this closure must
    // only be invoked by the framework during component setup.
    val __instance = getCurrentInstance()!!
    val _ctx = __instance.proxy as GenComponentsUniPageViewUniPageView
    val _cache = __instance.renderCache
    // Forwards events through the component instance; the names used must match the keys declared
    // in emits.
    fun emit(event: String, vararg args: Any?) {
        __instance.emit(event, *args)
    }
    // Re-emits the scroll-view's reach-bottom event with no arguments, for example to let the
    // parent load more items.
    var scrollTolower = fun() {
        emit("onScrollTolower")
    }
    // Re-emits pull-to-refresh; the parent is expected to toggle refresherTriggered to show or end
    // the spinner.
    var refresherrefresh = fun() {
        emit("onRefresherrefresh")
    }
    // Status bar height, never negative
    var width: ComputedRef<Number> = computed(fun():Number{
        // A missing value falls back to 0; for example 24 stays 24, while null or -1 both yield 0.
        // The result is used as the status-bar view's height, not as a width.
        val statusBarHeight = state.deviceInfo.statusBarHeight ?: 0
        return if (statusBarHeight > 0) {
            statusBarHeight
        } else {
            0
        }
    })
    // Bottom spacer height when the window has a bottom safe area
    var areaHeight: ComputedRef<Number> = computed(fun():Number{
        // Any positive bottom inset gives a fixed 20, so an inset of 34 still yields 20 and an
        // inset of 0 yields 0.
        if (uni_getWindowInfo().safeAreaInsets.bottom > 0) {
            return 20
        }
        return 0
    })
    return fun():Any?{
        // Resolved inside the render function so the tabbar component is available to the Fragment
        // branch below.
        val _component_ua_tabbar = resolveEasyComponent("ua-tabbar", GenComponentsUaTabbarUaTabbarClass)
        // The root view gets the isPad class when the device type equals "pad"; flag 6 marks its
        // class and style as dynamic.
        return _cE("view", _uM(
            "class" to _nC(_uM("isPad" to (unref(state).deviceInfo.deviceType == "pad"))),
            "show-scrollbar" to false,
            "bounces" to false,
            "style" to _nS(_uM("width" to "100%", "height" to "100%"))
        ), _uA(
            if (isTrue(_ctx.isShowsStatusBar)) {
                // Height is the computed value plus "px", e.g. 24 becomes "24px"; the background
                // turns transparent when isShowBg is set so the image behind shows through.
                _cE("view", _uM("key" to 0, "class" to "status-bar", "style" to _nS(_uM("height" to (unref(width) + "px"), "background" to if (_ctx.isShowBg) {
                    "transparent"
                } else {
                    "#fff"
                }))), null, 4 /* STYLE */)
            } else {
                // A comment placeholder keeps sibling positions stable when a v-if branch is
                // hidden.
                _cC("v-if", true)
            },
            if (isTrue(_ctx.isShowHeader)) {
                _cE("view", _uM("key" to 1, "style" to _nS(_uM("background" to if (!_ctx.isShowBg) {
                    "#fff"
                } else {
                    "transparent"
                }))), _uA(
                    renderSlot(_ctx.`$slots`, "header")
                ), 4 /* STYLE */)
            } else {
                _cC("v-if", true)
            },
            if (isTrue(_ctx.isShowBg)) {
                // The wrapper is positioned absolutely with zIndex -1, so the image sits behind
                // the scroll content; "src" is listed as a dynamic prop.
                _cE("view", _uM("key" to 2, "class" to "bg-wrap"), _uA(
                    _cE("image", _uM("class" to "bg-img", "src" to _ctx.pageBg), null, 8 /* PROPS */, _uA(
                        "src"
                    ))
                ))
            } else {
                _cC("v-if", true)
            },
            _cE("scroll-view", _uM("class" to "page", "style" to _nS(_uM("flex" to "1")), "scroll-top" to _ctx.scrollTop, "show-scrollbar" to false, "bounces" to false, "onScrolltolower" to scrollTolower, "scroll-with-animation" to false, "onRefresherrefresh" to refresherrefresh, "refresher-enabled" to _ctx.isRefresherEnabled, "refresher-triggered" to _ctx.refresherTriggered), _uA(
                renderSlot(_ctx.`$slots`, "container")
            ), 44 /* STYLE, PROPS, HYDRATE_EVENTS */, _uA(
                "scroll-top",
                "refresher-enabled",
                "refresher-triggered"
            )),
            if (isTrue(_ctx.isShowTabbar)) {
                // Key 3 identifies this branch; the tabbar and its bottom spacer render together
                // as one stable fragment.
                _cE(Fragment, _uM("key" to 3), _uA(
                    _cV(_component_ua_tabbar),
                    _cE("view", _uM("class" to "area-bottom", "style" to _nS(_uM("height" to (unref(areaHeight) + "px")))), null, 4 /* STYLE */)
                ), 64 /* STABLE_FRAGMENT */)
            } else {
                _cC("v-if", true)
            },
            if (isTrue(_ctx.isShowAreaBottom)) {
                // An independent spacer, so when isShowTabbar and isShowAreaBottom are both true,
                // two spacers of areaHeight render.
                _cE("view", _uM("key" to 4, "class" to "area-bottom", "style" to _nS(_uM("height" to (unref(areaHeight) + "px")))), null, 4 /* STYLE */)
            } else {
                _cC("v-if", true)
            }
        ), 6 /* CLASS, STYLE */)
    }
}
        /**
         * Normalized from styles0 once, on first access, and reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The getter builds a new map on each call; "page" also gets a background color when it
         * sits under a .course-report-page or .gray-background ancestor.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "status-bar" to _pS(_uM("height" to "var(--status-bar-height)")),
                    "bg-wrap" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "zIndex" to -1, "width" to "100%", "height" to "100%")),
                    "bg-img" to _uM(".bg-wrap " to _uM("width" to "100%", "height" to "100%")),
                    "page" to _uM("" to _uM("width" to "100%"), ".course-report-page " to _uM("backgroundColor" to "#3466F6"), ".gray-background " to _uM("backgroundColor" to "#F4F6FD")),
                    "area-bottom" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events the setup closure emits.
         */
        var emits: Map<String, Any?> = _uM("onScrollTolower" to null, "onRefresherrefresh" to null)
        /**
         * Defaults: status bar and header shown, background, tabbar and bottom spacer hidden,
         * pageBg empty, scrollTop 0.
         */
        var props = _nP(_uM("isShowsStatusBar" to _uM("type" to "Boolean", "required" to false, "default" to true), "isShowHeader" to _uM("type" to "Boolean", "required" to false, "default" to true), "isShowBg" to _uM("type" to "Boolean", "required" to false, "default" to false), "pageBg" to _uM("type" to "String", "required" to false, "default" to ""), "isShowTabbar" to _uM("type" to "Boolean", "required" to false, "default" to false), "scrollTop" to _uM("type" to "Number", "required" to false, "default" to 0), "refresherTriggered" to _uM("type" to "Boolean", "required" to false), "isRefresherEnabled" to _uM("type" to "Boolean", "required" to false), "isShowAreaBottom" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        /**
         * Lists all nine declared props by name.
         */
        var propsNeedCastKeys = _uA(
            "isShowsStatusBar",
            "isShowHeader",
            "isShowBg",
            "pageBg",
            "isShowTabbar",
            "scrollTop",
            "refresherTriggered",
            "isRefresherEnabled",
            "isShowAreaBottom"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
