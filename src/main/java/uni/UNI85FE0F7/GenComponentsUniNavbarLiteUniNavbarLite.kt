/*
 * Renders a 44-high top bar with an optional back arrow, a one-line centred title and a "right"
 * slot, all set through five props. Its one behaviour is the arrow's tap handler, which pops the
 * page stack or relaunches one of two home pages. The setup function builds that handler once and
 * returns the render function. The render function reads the props on every render, so colour,
 * title and the fixed modifier follow the parent.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo

open class GenComponentsUniNavbarLiteUniNavbarLite : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * All five props are delegated to `$props`, so they always hold the parent's values or the
     * defaults declared in props below (for example isBack is true and textColor "#1C1F27" when
     * not passed).
     */
    open var title: String by `$props`
    open var isLiveClass: Boolean by `$props`
    open var isBack: Boolean by `$props`
    open var textColor: String by `$props`
    open var isFixed: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUniNavbarLiteUniNavbarLite) -> Any? = fun(__props: GenComponentsUniNavbarLiteUniNavbarLite): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUniNavbarLiteUniNavbarLite
            val _cache = __ins.renderCache
            // 返回上一页；页面栈只剩当前页时回到所属首页（真人课或 AI 课）
            val onBack = fun(){
                // A length of 1 means this page is the only entry on the stack, so navigateBack
                // would have no page to return to; isLiveClass then picks which of the two home
                // routes replaces the stack.
                if (getCurrentPages().length > 1) {
                    uni_navigateBack(null)
                } else {
                    uni_reLaunch(ReLaunchOptions(url = if (__props.isLiveClass) "/pages/liveClass/home/index" else "/pages/tabBar/homeTab/homeTab"))
                }
            }
            return fun(): Any? {
                val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
                // The class list always carries "uni-navbar-lite" and adds
                // "uni-navbar-lite--fixed" only when isFixed is true, which pins the bar to the
                // top at zIndex 10.
                return _cE("view", _uM("class" to _nC(_uA("uni-navbar-lite", _uM("uni-navbar-lite--fixed" to __props.isFixed)))), _uA(
                    _cE("view", _uM("class" to "uni-navbar-lite__left"), _uA(
                        if (isTrue(__props.isBack)) {
                            // The arrow takes its colour from textColor, so it matches the title,
                            // and "color" is listed as the prop that can change between renders.
                            _cV(_component_uni_icons, _uM("key" to 0, "type" to "left", "size" to "24", "color" to __props.textColor, "onClick" to onBack), null, 8, _uA("color"))
                        } else {
                            // When isBack is false only a comment node is rendered, but the
                            // 60-wide left box remains, so the title keeps its centre.
                            _cC("v-if", true)
                        }
                    )),
                    _cE("text", _uM("class" to "uni-navbar-lite__title", "style" to _nS(_uM("color" to __props.textColor))), _tD(__props.title), 5),
                    _cE("view", _uM("class" to "uni-navbar-lite__right"), _uA(
                        renderSlot(_ctx.`$slots`, "right")
                    ))
                ), 2)
            }
        }
        /**
         * Built once, on first use, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("uni-navbar-lite" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 44, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12)), "uni-navbar-lite--fixed" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "zIndex" to 10)), "uni-navbar-lite__left" to _pS(_uM("width" to 60, "flexDirection" to "row", "alignItems" to "center")), "uni-navbar-lite__title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "fontSize" to 17, "fontWeight" to "bold", "lines" to 1)), "uni-navbar-lite__right" to _pS(_uM("width" to 60, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("title" to _uM("type" to "String", "required" to false, "default" to ""), "isLiveClass" to _uM("type" to "Boolean", "required" to false, "default" to false), "isBack" to _uM("type" to "Boolean", "required" to false, "default" to true), "textColor" to _uM("type" to "String", "required" to false, "default" to "#1C1F27"), "isFixed" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        /**
         * All five props are listed here for casting to their declared types.
         */
        var propsNeedCastKeys = _uA(
            "title",
            "isLiveClass",
            "isBack",
            "textColor",
            "isFixed"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
