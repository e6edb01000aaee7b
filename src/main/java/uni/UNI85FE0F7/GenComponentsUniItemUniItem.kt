/*
 * Renders one list row with a left group (an optional "icon" slot and the title) and an optional
 * right group that can hold a "rightContent" slot, a coloured text and an icon component. The
 * setup function builds a click handler and returns a render closure that reads the props from the
 * component proxy each time the row renders. A click anywhere on the row emits "childClick" with
 * no arguments. The companion object declares the props with their defaults, the event, and the
 * style table that the row's class names point to.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "USELESS_CAST")
open class GenComponentsUniItemUniItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Each of these properties reads and writes through the `$props` map, so its value comes from
     * the parent or from the default declared in props below.
     */
    open var title: String by `$props`
    open var leftIcon: Boolean by `$props`
    open var rightIcon: Boolean by `$props`
    open var rightText: String by `$props`
    open var isCustom: Boolean by `$props`
    open var isLastChild: Boolean by `$props`
    open var extraTextColor: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUniItemUniItem) -> Any = fun(__props): Any {
            // The non-null assertion means setup must run while the framework is setting up an
            // instance; anywhere else this throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUniItemUniItem
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Forwards a click on the row to the parent as "childClick"
            val handleClick = fun() {
                emit("childClick")
            }
            // The returned closure is the render function, so prop changes show up on the next
            // render without setup running again.
            return fun(): Any? {
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                // "last-child" is added only when isLastChild is true, and its style rule removes
                // the bottom border; when isLastChild is false the class list just gets an empty
                // entry.
                return _cE("view", _uM("class" to _nC(_uA("list-item flex flex-row justify-between", _uA(if (_ctx.isLastChild) {
                    "last-child"
                } else {
                    ""
                }))), "onClick" to handleClick), _uA(_cE("view", _uM("class" to "flex-row justify-center items-center items-left"), _uA(if (isTrue(_ctx.leftIcon)) {
                    _cE("view", _uM("key" to 0, "class" to "icon"), _uA(renderSlot(_ctx.`$slots`, "icon")))
                } else {
                    // A v-if comment placeholder takes the slot of an absent child so that sibling
                    // positions stay the same between renders.
                    _cC("v-if", true)
                }, _cE("text", _uM("class" to "item-title"), _tD(_ctx.title), 1 /* TEXT */))), if (isTrue(_ctx.rightIcon || _ctx.rightText != "" || _ctx.isCustom)) {
                    _cE("view", _uM("key" to 0, "class" to "flex-row justify-center items-center items-right"), _uA(if (isTrue(_ctx.isCustom)) {
                        // The three right-hand children are tested separately and keyed 0, 1 and
                        // 2, so the custom slot, the text and the icon can all appear together.
                        renderSlot(_ctx.`$slots`, "rightContent", _uM("key" to 0))
                    } else {
                        _cC("v-if", true)
                    }, if (_ctx.rightText != "") {
                        // The inline colour from extraTextColor overrides the class colour; its
                        // default matches that class colour.
                        _cE("text", _uM("key" to 1, "class" to "extra-text", "style" to _nS(_uM("color" to _ctx.extraTextColor))), _tD(_ctx.rightText), 5 /* TEXT, STYLE */)
                    } else {
                        _cC("v-if", true)
                    }, if (isTrue(_ctx.rightIcon)) {
                        _cV(_component_uni_custom_icons, _uM("key" to 2, "class" to "extra-icon", "icon-name" to "rihgt", "size" to "18"))
                    } else {
                        _cC("v-if", true)
                    }))
                } else {
                    _cC("v-if", true)
                }), 2 /* CLASS */)
            }
        }
        /**
         * The style table is normalised once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The empty-string key holds a class's own rule and the other keys add ancestor or
                // combined selectors; the "list-container-edit" rules take effect only inside an
                // ancestor carrying that class.
                return _uM("list-item" to _uM("" to _uM("paddingTop" to 18, "paddingRight" to 12, "paddingBottom" to 18, "paddingLeft" to 12, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(35,36,45,0.06)"), ".last-child" to _uM("borderBottomWidth" to "medium", "borderBottomStyle" to "none", "borderBottomColor" to "#000000")), "icon" to _uM(".list-item " to _uM("marginRight" to 12)), "item-title" to _uM(".list-item " to _uM("fontSize" to 16, "color" to "#1C1F27", "lineHeight" to "25px", "fontWeight" to 700), ".list-container-edit .items-left " to _uM("fontSize" to 14, "fontWeight" to "normal")), "extra-text" to _uM(".list-item " to _uM("color" to "#1C1F27", "fontSize" to 14)), "extra-icon" to _uM(".list-item " to _uM("marginLeft" to 4)), "items-left" to _uM(".list-container-edit " to _uM("width" to 60, "justifyContent" to "flex-start", "alignItems" to "flex-start")), "items-right" to _uM(".list-container-edit " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "flex-start")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * This declares the only event the handler emits.
         */
        var emits: Map<String, Any?> = _uM(
            "childClick" to null
        )
        var props: Map<String, Map<String, Any?>> = _nP(_uM("title" to _uM("type" to "String", "required" to false, "default" to ""), "leftIcon" to _uM("type" to "Boolean", "required" to false, "default" to false), "rightIcon" to _uM("type" to "Boolean", "required" to false, "default" to false), "rightText" to _uM("type" to "String", "required" to false, "default" to ""), "isCustom" to _uM("type" to "Boolean", "required" to false, "default" to false), "isLastChild" to _uM("type" to "Boolean", "required" to false, "default" to false), "extraTextColor" to _uM("type" to "String", "required" to false, "default" to "#1C1F27")))
        /**
         * All seven declared props are listed here for casting.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "title",
            "leftIcon",
            "rightIcon",
            "rightText",
            "isCustom",
            "isLastChild",
            "extraTextColor"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
