/*
 * Renders a horizontally scrolling row of tabs from the tabList prop and highlights the entry
 * whose index equals currentTab. Tapping a tab emits switchTab with that index. The component
 * never changes currentTab itself, so the highlight moves only when the parent updates the prop.
 * The companion's setup builds the render function, and its styles, props and emits maps describe
 * the component to the framework.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
open class GenComponentsUniScrollTabUniScrollTab : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    open var tabList: UTSArray<TabItem> by `$props`
    /**
     * Compared against each render-list index with numberEquals, so a currentTab of 2 activates
     * the third tab.
     */
    open var currentTab: Number by `$props`

    companion object {
        /**
         * Runs once per instance and returns the render closure. That closure re-reads
         * _ctx.tabList and _ctx.currentTab on every render.
         */
        var setup: (__props: GenComponentsUniScrollTabUniScrollTab) -> Any? = fun(__props: GenComponentsUniScrollTabUniScrollTab): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUniScrollTabUniScrollTab
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Notifies the parent which tab index was tapped
            val switchTab = fun(index: Number) {
                emit("switchTab", index)
            }
            return fun(): Any? {
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "ref" to "scrollView", "class" to "tab-container", "direction" to "horizontal", "show-scrollbar" to false), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.tabList, { item: TabItem, index: Number, _: Number, _: Any? ->
                        _cE("view", _uM("key" to index, "class" to _nC(_uA("tab-item", _uM("active" to numberEquals(_ctx.currentTab, index)))), "onClick" to fun() {
                            // Captures this iteration's index, so each tab reports its own
                            // position rather than the last one rendered.
                            switchTab(index)
                        }), _uA(
                            _cE("text", _uM("class" to _nC(_uA("tab-text", _uM("active-text" to numberEquals(_ctx.currentTab, index))))), _tD(item.title), 3),
                            if (numberEquals(_ctx.currentTab, index)) {
                                // Only the active tab gets the indicator image, placed under its
                                // text because tab-item lays out as a column.
                                _cE("image", _uM("key" to 0, "class" to "tab-indicator", "src" to "/static/icons/tab_active.png"))
                            } else {
                                // For inactive tabs a v-if comment node is rendered in place of
                                // the image.
                                _cC("v-if", true)
                            }
                        ), 10, _uA("onClick"))
                    }), 128)
                ), 4)
            }
        }
        /**
         * Normalised from styles0 on first access and then reused for every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // An active tab carries both tab-text and active-text, and active-text overrides
                // font size 16 to 19 and top margin 10 to 6. It also adds bold weight, likely
                // offsetting the larger text within the 44-high item.
                return _uM("tab-container" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "tab-item" to _pS(_uM("flexDirection" to "column", "alignItems" to "center", "position" to "relative", "marginRight" to 20, "height" to 44, "paddingRight" to 10)), "tab-text" to _pS(_uM("fontSize" to 16, "color" to "rgba(0,10,29,0.63)", "marginTop" to 10, "textOverflow" to "ellipsis", "lines" to 1)), "active-text" to _pS(_uM("fontSize" to 19, "color" to "#1C1F27", "fontWeight" to 700, "marginTop" to 6)), "tab-indicator" to _pS(_uM("width" to 17, "height" to 6)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("switchTab" to null)
        /**
         * With the defaults, tabList is empty and currentTab is 0, so nothing renders until items
         * arrive.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("tabList" to _uM("type" to "Array", "required" to true, "default" to UTSArray<Any?>()), "currentTab" to _uM("type" to "Number", "required" to true, "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "tabList",
            "currentTab"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
