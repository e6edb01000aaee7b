/*
 * Renders a single-column picker panel with a cancel/confirm header above a picker-view whose one
 * column shows each entry's title from the required dataList prop. The setup closure keeps a
 * reactive array of selected row indices that starts at [0]. The picker's change event replaces
 * that array with the first column's index, and confirm emits that index before close, while
 * cancel emits only close. The render function reads dataList both to size the container and to
 * build the rows. Styles are scoped under picker-wrap and normalized once on first use.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo

open class GenComponentsUniPickerSingleUniPickerSingle : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance) {
    }
    /**
     * Delegated to the component's props; only each item's title is read when rendering rows.
     */
    open var dataList: UTSArray<TabItem> by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUniPickerSingleUniPickerSingle) -> Any? = fun(__props: GenComponentsUniPickerSingleUniPickerSingle): Any? {
            // The non-null assertion holds only while setup runs inside component creation, where
            // a current instance exists.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUniPickerSingleUniPickerSingle
            val _cache = __ins.renderCache
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // Starting at [0] means confirming without scrolling emits index 0, the first row.
            val `value` = ref<UTSArray<Number>>(_uA(
                0
            ))
            fun gen_handlerClose_fn() {
                emit("close")
            }
            val handlerClose = ::gen_handlerClose_fn
            fun gen_handlerComfirm_fn() {
                // The index is emitted only when the array is non-empty, but close is emitted in
                // both cases, so a listener receives comfirm and then close.
                if (`value`.value.length > 0) {
                    emit("comfirm", `value`.value[0])
                }
                emit("close")
            }
            val handlerComfirm = ::gen_handlerComfirm_fn
            // Only the first column's selection is kept
            val onChange = fun(e: UniPickerViewChangeEvent) {
                // Assigning a fresh one-element array to the ref drops any other columns; for
                // example, detail.value [3] leaves value as [3], and confirm would emit 3.
                `value`.value = _uA(e.detail.value[0])
            }
            return fun(): Any? {
                // Both components are looked up by tag name on every render.
                val _component_picker_view_column = resolveComponent("picker-view-column")
                val _component_picker_view = resolveComponent("picker-view")
                // The container is 100px tall for three or fewer items and 184px otherwise, so 3
                // items give 100px and 4 give 184px. Patch flag 4 marks the style as dynamic, and
                // flag 8 with the "value" list marks value as the picker's only dynamic prop.
                return _cE("view", _uM("class" to "picker-wrap flex-col"), _uA(
                    _cE("view", _uM("class" to "flex-row justify-between items-center"), _uA(
                        _cE("text", _uM(
                            "class" to "picker-action picker-action-cancel",
                            "onClick" to handlerClose
                        ), "取消"),
                        _cE("text", _uM(
                            "class" to "picker-action picker-action-confirm",
                            "onClick" to handlerComfirm
                        ), "完成")
                    )),
                    _cE("view", _uM(
                        "class" to "picker-view-container",
                        "style" to _nS(_uM("height" to (if (_ctx.dataList.length <= 3) {
                            "100px"
                        } else {
                            "184px"
                        })))
                    ), _uA(
                        _cV(_component_picker_view, _uM(
                            "class" to "picker-view",
                            "value" to unref(`value`),
                            "onChange" to onChange,
                            "indicator-style" to "height: 50px;"
                        ), _uM(
                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_picker_view_column, null, _uM(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(_ctx.dataList, fun(item, index, __index, _cached): Any {
                                                    return _cE("view", _uM(
                                                        "class" to "item",
                                                        "key" to index
                                                    ), _uA(
                                                        _cE("text", _uM("class" to "text"), _tD(item.title), 1 /* TEXT */)
                                                    ))
                                                }
                                                ), 128 /* KEYED_FRAGMENT */)
                                            );
                                        }
                                        ),
                                        "_" to 1 /* STABLE */
                                    ))
                                );
                            }
                            ),
                            "_" to 1 /* STABLE */
                        ), 8 /* PROPS */, _uA(
                            "value"
                        ))
                    ), 4 /* STYLE */)
                ));
            }
        }
        /**
         * Evaluated once on first access by passing styles0 through _nCS; later reads reuse that
         * result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on each access. Each outer key is a class name, and each
         * inner key is the ancestor selector that must match, so these rules apply only inside
         * .picker-wrap, and for item and text also inside .picker-view.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "picker-wrap" to _pS(_uM("marginTop" to 20, "marginRight" to 24, "marginBottom" to 20, "marginLeft" to 24)),
                    "picker-view-container" to _uM(".picker-wrap " to _uM("height" to 184)),
                    "picker-view" to _uM(".picker-wrap " to _uM("width" to "100%", "height" to "100%")),
                    "item" to _uM(".picker-wrap .picker-view " to _uM("height" to 50)),
                    "text" to _uM(".picker-wrap .picker-view " to _uM("lineHeight" to "50px", "textAlign" to "center", "fontSize" to 16, "color" to "#1C1F27")),
                    "picker-action" to _uM(".picker-wrap " to _uM("height" to 36, "lineHeight" to "36px", "fontSize" to 14, "marginBottom" to 20)),
                    "picker-action-cancel" to _uM(".picker-wrap " to _uM("color" to "rgba(0,10,29,0.63)")),
                    "picker-action-confirm" to _uM(".picker-wrap " to _uM("color" to "#3263F6", "marginLeft" to 20))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The declared event names must match the strings passed to emit, including the spelling
         * "comfirm".
         */
        var emits: Map<String, Any?> = _uM("close" to null, "comfirm" to null)
        /**
         * dataList is declared as a required Array whose default is an empty array; it is also
         * listed in propsNeedCastKeys below.
         */
        var props = _nP(_uM("dataList" to _uM("type" to "Array", "required" to true, "default" to UTSArray<Any>())))
        var propsNeedCastKeys = _uA(
            "dataList"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
