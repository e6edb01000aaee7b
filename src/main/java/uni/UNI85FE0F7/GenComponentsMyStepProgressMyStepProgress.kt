/*
 * Draws a horizontal step progress bar: a row of check icons joined by connector lines, with a row
 * of step titles beneath it. Both rows are built from the same `steps` array. Any step whose index
 * is below `currentStep` is drawn in the accent colour. The companion object supplies the setup
 * function that returns the render closure, the prop declarations with their defaults, and the
 * scoped style table.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsMyStepProgressMyStepProgress: VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Counts finished steps rather than naming the active one. With a value of 2, indexes 0 and 1
     * render as completed. The default of 0 marks none.
     */
    open var currentStep: Number by `$props`

    /**
     * Each entry's title is shown in the second row. When the array is empty, both rows render no
     * items.
     */
    open var steps: UTSArray<StepItem> by `$props`

    companion object {
        /**
         * Runs once per instance. The returned closure reads `steps` and `currentStep` through
         * `__ctx` on every render, so changes to either prop redraw both rows.
         */
        var setup = fun(props: GenComponentsMyStepProgressMyStepProgress): Any? {
            val __ins = getCurrentInstance()!!
            val __renderCache = __ins.renderCache
            val __ctx = __ins.proxy as GenComponentsMyStepProgressMyStepProgress
            return fun(): Any? {
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                return _cE("view", _uM("class" to "steps-container"), _uA(
                    _cE("view", _uM("class" to "step-item-icons"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(__ctx.steps, fun(item: StepItem, index: Number, __index: Number, _cached: Any?): Any {
                            // `completed` tints both the icon and the line that follows it.
                            // `last-child` is set only when index equals length minus one; its
                            // style stops that item from growing, so the final icon sits at the
                            // right edge.
                            return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                "step-item",
                                _uM("completed" to (index < __ctx.currentStep), "last-child" to numberEquals(index, __ctx.steps.length - 1))
                            ))), _uA(
                                _cV(_component_uni_custom_icons, _uM("icon-name" to "check_selected", "size" to "18", "color" to if (index < __ctx.currentStep) {
                                    "#FFAA20"
                                } else {
                                    "#ECEDEE"
                                }), null, 8, _uA(
                                    "color"
                                )),
                                if (index < __ctx.steps.length.minus(1)) {
                                    // A connector is drawn after every step except the last. For
                                    // example, 4 steps give 3 lines, and the `completed` class on
                                    // the parent item picks the line's colour.
                                    _cE("view", _uM("key" to 0, "class" to "step-line"))
                                } else {
                                    // The last item gets a placeholder comment node where its line
                                    // would be.
                                    _cC("v-if", true)
                                }
                            ), 2)
                        }), 128)
                    )),
                    _cE("view", _uM("class" to "step-item-title"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(__ctx.steps, fun(item: StepItem, index: Number, __index: Number, _cached: Any?): Any {
                            // Keyed by index over the same array, so title i belongs to icon i.
                            return _cE("view", _uM("key" to index, "class" to "step-item"), _uA(
                                _cE("text", _uM("class" to "step-title"), _tD(item.title), 1)
                            ))
                        }), 128)
                    ))
                ))
            }
        }
        /**
         * Normalized once, on first access, from `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * `steps` defaults through a factory, so each instance gets its own empty array.
         */
        var props = _nP(_uM("currentStep" to _uM("type" to "Number", "default" to 0), "steps" to _uM("type" to "Array", "default" to fun(): UTSArray<Any?> {
            return UTSArray()
        }
        )))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "currentStep",
            "steps"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keyed by class, then by the ancestor selector it applies under. `step-line` is
                // orange inside a completed item and grey otherwise. `last-child` turns off flex
                // growth for the final icon.
                return _uM("step-item-icons" to _uM(".steps-container " to _uM("justifyContent" to "space-between", "flexDirection" to "row", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "step-item" to _uM(".steps-container .step-item-icons " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center"), ".steps-container .step-item-icons .last-child" to _uM("flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "auto")), "step-line" to _uM(".steps-container .step-item-icons .step-item.completed " to _uM("backgroundImage" to "none", "backgroundColor" to "#FFAA20"), ".steps-container .step-item-icons .step-item " to _uM("backgroundImage" to "none", "backgroundColor" to "#ECEDEE", "height" to 3, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "step-item-title" to _uM(".steps-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "space-between", "flexDirection" to "row", "marginTop" to 2)), "step-title" to _uM(".steps-container .step-item-title " to _uM("fontSize" to 12, "color" to "rgba(0,10,29,0.63)", "lineHeight" to "18px")))
            }
    }
}
