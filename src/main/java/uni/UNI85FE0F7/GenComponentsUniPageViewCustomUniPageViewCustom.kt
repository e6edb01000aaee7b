/*
 * Renders a full-height page shell: an optional status-bar strip, an optional header slot, an
 * optional background image behind everything, a scroll-view holding the container slot, and
 * optional tabbar and bottom-spacer views. The companion setup reads props through the instance
 * proxy, builds two event forwarders and a computed bottom padding, then returns the render
 * function that reads props again on every render. Scroll-to-bottom and pull-to-refresh on the
 * scroll-view are re-emitted to the parent under the names declared in emits. The static styles
 * map supplies the class rules the rendered views use.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus

/**
 * Each prop is a property delegated to $props, so reading it returns the value the parent passed
 * or the default declared in props.
 */
open class GenComponentsUniPageViewCustomUniPageViewCustom : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins) {
    }
    open var isShowsStatusBar: Boolean by `$props`
    open var isShowHeader: Boolean by `$props`
    open var isShowBg: Boolean by `$props`
    open var pageBg: String by `$props`
    open var isShowTabbar: Boolean by `$props`
    open var scrollTop: Number by `$props`
    /**
     * No default is declared for the two refresher props, so they stay null unless the parent
     * passes them, and they reach the scroll-view as they are.
     */
    open var refresherTriggered: Boolean? by `$props`
    open var isRefresherEnabled: Boolean? by `$props`
    open var isShowAreaBottom: Boolean by `$props`
    open var currentTabbarIndex: Number by `$props`
    companion object {
        /**
         * Runs once per instance; the forwarders and the computed value created here are captured
         * by the returned render closure and reused on every re-render.
         */
        var setup: (__props: GenComponentsUniPageViewCustomUniPageViewCustom) -> Any? = fun(__props: GenComponentsUniPageViewCustomUniPageViewCustom): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUniPageViewCustomUniPageViewCustom
            val _cache = __ins.renderCache
            // Passes the event name and arguments straight to the instance, so parents listen with
            // the names listed in emits.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val onScrollTolower = fun() {
                emit("onScrollTolower")
            }
            val onRefresherrefresh = fun() {
                emit("onRefresherrefresh")
            }
            // Extra bottom padding when the device has a bottom safe area
            val _fixed_style = computed<Number>(fun(): Number {
                // A bottom inset of 34 yields 20, rendered as "20px"; no inset yields 0, so the
                // spacer collapses to "0px". Any positive inset gives the same 20, not the inset's
                // own size.
                return if (getWindowInfo().safeAreaInsets.bottom > 0) {
                    20
                } else {
                    0
                }
            }
            )
            return fun(): Any? {
                val _component_ua_tabbar_custom = resolveEasyComponent("ua-tabbar-custom", GenComponentsUaTabbarCustomUaTabbarCustomClass)
                // The root gets the isPad class only when the shared state reports a pad device
                // type; its style makes it fill the parent.
                return _cE("view", _uM("class" to _nC(_uA(
                    "page",
                    _uM("isPad" to (unref(state).deviceInfo.deviceType == "pad"))
                )), "style" to _nS(_uM("width" to "100%", "height" to "100%"))), _uA(
                    if (isTrue(_ctx.isShowsStatusBar)) {
                        // The strip turns transparent when the background image is shown, so the
                        // image shows through; otherwise it uses the solid color. Flag 4 marks
                        // only its style as dynamic.
                        _cE("view", _uM("key" to 0, "class" to "status-bar", "style" to _nS(_uM("background" to if (_ctx.isShowBg) {
                            "transparent"
                        } else {
                            "#EDF0FF"
                        }))), null, 4)
                    } else {
                        // Each hidden branch leaves a comment node, so the children keep fixed
                        // positions and keys 0 to 4 stay matched to the same optional views.
                        _cC("v-if", true)
                    },
                    if (isTrue(_ctx.isShowHeader)) {
                        // The header follows the same background rule as the status bar, with the
                        // condition written the other way round.
                        _cE("view", _uM("key" to 1, "style" to _nS(_uM("background" to if (!_ctx.isShowBg) {
                            "#EDF0FF"
                        } else {
                            "transparent"
                        }))), _uA(
                            renderSlot(_ctx.`$slots`, "header")
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(_ctx.isShowBg)) {
                        // The bg-wrap rule places this absolutely over the whole root at zIndex
                        // -1, so it sits behind the other children; only src is patched on
                        // updates.
                        _cE("view", _uM("key" to 2, "class" to "bg-wrap"), _uA(
                            _cE("image", _uM("class" to "bg-img", "src" to _ctx.pageBg), null, 8, _uA(
                                "src"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("scroll-view", _uM("class" to "page", "style" to _nS(_uM("flex" to "1")), "scroll-top" to _ctx.scrollTop, "show-scrollbar" to false, "bounces" to false, "onScrolltolower" to onScrollTolower, "scroll-with-animation" to false, "onRefresherrefresh" to onRefresherrefresh, "refresher-enabled" to _ctx.isRefresherEnabled, "refresher-triggered" to _ctx.refresherTriggered), _uA(
                        renderSlot(_ctx.`$slots`, "container")
                    ), 44, _uA(
                        "scroll-top",
                        "refresher-enabled",
                        "refresher-triggered"
                    )),
                    if (isTrue(_ctx.isShowTabbar)) {
                        // The tabbar and its spacer render together in a fragment; the spacer
                        // height is the computed padding joined with "px".
                        _cE(Fragment, _uM("key" to 3), _uA(
                            _cV(_component_ua_tabbar_custom),
                            _cE("view", _uM("class" to "area-bottom", "style" to _nS(_uM("height" to plus(unref(_fixed_style), "px")))), null, 4)
                        ), 64)
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(_ctx.isShowAreaBottom)) {
                        // Shown on its own when only the spacer is wanted; if this and
                        // isShowTabbar are both true, two spacers render.
                        _cE("view", _uM("key" to 4, "class" to "area-bottom", "style" to _nS(_uM("height" to plus(unref(_fixed_style), "px")))), null, 4)
                    } else {
                        _cC("v-if", true)
                    }
                ), 6)
            }
        }
        /**
         * Built once, on first access, by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The page entry holds a base rule and two descendant-scoped variants; bg-img
                // applies only inside .bg-wrap.
                return _uM("page" to _uM("" to _uM("width" to "100%"), ".course-report-page " to _uM("backgroundColor" to "#3466F6"), ".gray-background " to _uM("backgroundColor" to "#F4F6FD")), "status-bar" to _pS(_uM("height" to "var(--status-bar-height)")), "bg-wrap" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "zIndex" to -1, "width" to "100%", "height" to "100%")), "bg-img" to _uM(".bg-wrap " to _uM("width" to "100%", "height" to "100%")), "area-bottom" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("onScrollTolower" to null, "onRefresherrefresh" to null)
        /**
         * Every prop is optional; defaults apply when the parent omits one, except for the two
         * refresher props.
         */
        var props = _nP(_uM("isShowsStatusBar" to _uM("type" to "Boolean", "required" to false, "default" to true), "isShowHeader" to _uM("type" to "Boolean", "required" to false, "default" to true), "isShowBg" to _uM("type" to "Boolean", "required" to false, "default" to false), "pageBg" to _uM("type" to "String", "required" to false, "default" to ""), "isShowTabbar" to _uM("type" to "Boolean", "required" to false, "default" to false), "scrollTop" to _uM("type" to "Number", "required" to false, "default" to 0), "refresherTriggered" to _uM("type" to "Boolean", "required" to false), "isRefresherEnabled" to _uM("type" to "Boolean", "required" to false), "isShowAreaBottom" to _uM("type" to "Boolean", "required" to false, "default" to false), "currentTabbarIndex" to _uM("type" to "Number", "required" to false, "default" to 0)))
        var propsNeedCastKeys = _uA(
            "isShowsStatusBar",
            "isShowHeader",
            "isShowBg",
            "pageBg",
            "isShowTabbar",
            "scrollTop",
            "refresherTriggered",
            "isRefresherEnabled",
            "isShowAreaBottom",
            "currentTabbarIndex"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
