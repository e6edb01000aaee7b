/*
 * Renders the required gridData prop as a wrapping grid of cells, two per row. Each cell shows an
 * icon, a value and a label on that item's background color. setup returns a render closure that
 * reads the prop through the instance proxy, and the static style map is normalized once through
 * the lazy styles property.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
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
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

open class GenPagesCourseCourseReportComponentsDataGrid : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    open var gridData: UTSArray<DataGridItem> by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM("gridData" to _uM("type" to "Array", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The returned closure reads _ctx.gridData each time it runs, so later changes to the prop
         * show up on the next render.
         */
        var setup = fun(__props: GenPagesCourseCourseReportComponentsDataGrid): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCourseCourseReportComponentsDataGrid
            val _cache = __ins.renderCache
            return fun(): Any? {
                return _cE("view", _uM("class" to "data-grid"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.gridData, fun(item, index, __index, _cached): Any {
                        // Each cell is keyed by its index, and the two highest indices get mb-0 so
                        // the bottom row carries no trailing margin; with 4 items, indices 2 and 3
                        // get it and indices 0 and 1 keep the 16 margin.
                        return _cE("view", _uM("key" to index, "class" to _nC(_uA<Any>("data-cell", _uM("mb-0" to (numberEquals(index, _ctx.gridData.length - 2) || numberEquals(index, _ctx.gridData.length - 1))))), "style" to _nS(_uM("background-color" to item.bgColor))), _uA(
                            _cE("image", _uM("class" to "data-icon", "src" to item.icon), null, 8, _uA(
                                "src"
                            )),
                            _cE("text", _uM("class" to "data-value"), _tD(item.value), 1),
                            _cE("text", _uM("class" to "data-label"), _tD(item.label), 1)
                        ), 6)
                    }), 128)
                ))
            }
        }
        ;
        /**
         * Built on first access and reused afterward; styles0 builds a fresh map on every read, so
         * this property is the one to use.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Width 48% together with space-between places two cells per row with a gap
                // between them. The ".mb-0" entry overrides marginBottom for cells that carry both
                // classes, and the icon, value and label rules apply only inside a data-cell.
                return _uM("data-grid" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between")), "data-cell" to _uM("" to _uM("width" to "48%", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to 18, "paddingRight" to 0, "paddingBottom" to 18, "paddingLeft" to 0, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginBottom" to 16), ".mb-0" to _uM("marginBottom" to 0)), "data-icon" to _uM(".data-cell " to _uM("width" to 32, "height" to 32, "marginBottom" to 10)), "data-value" to _uM(".data-cell " to _uM("fontSize" to 22, "lineHeight" to "31px", "fontWeight" to "bold", "color" to "#1C1F27", "marginBottom" to 2)), "data-label" to _uM(".data-cell " to _uM("fontSize" to 13, "color" to "rgba(0,10,29,0.63)")))
            }
    }
}
