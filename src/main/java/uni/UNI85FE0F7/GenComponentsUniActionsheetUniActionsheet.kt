/*
 * Shows an action sheet inside a bottom popup: an optional tips line, one button per itemList
 * entry, and an optional cancel button. The setup function reads the props and the current
 * instance once, then returns a render function that rebuilds the node tree on each render.
 * Tapping an item emits "onclick" with that item tagged with its index, and only does so while
 * isShow is true. Both the cancel button and the popup's own close emit "onClose". The styles come
 * from a single map keyed by class name and then by parent selector, and they are built lazily.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

open class GenComponentsUniActionsheetUniActionsheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * isShow sets the popup's visible prop and also gates item clicks, so a tap that arrives while
     * the sheet is hidden emits nothing.
     */
    open var isShow: Boolean by `$props`

    /**
     * Each entry supplies the text shown on its button, and its index field is overwritten when it
     * is tapped.
     */
    open var itemList: UTSArray<UniActionSheetItemParam> by `$props`

    open var tips: String by `$props`

    open var isCancel: Boolean by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUniActionsheetUniActionsheet) -> Any? = fun(__props: GenComponentsUniActionsheetUniActionsheet): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsUniActionsheetUniActionsheet
            val __renderCache = __ins.renderCache
            // Looks up the item by its render index and writes that index onto the item before
            // emitting it. For example, tapping the third button sets the item's index to 2 and
            // sends that item as the payload.
            val onClickSure = fun(index: Number) {
                if (__props.isShow) {
                    val itemParam = __props.itemList[index]
                    itemParam.index = index
                    __ins.emit("onclick", itemParam)
                }
            }
            // Used by both the popup's close event and the cancel button, so the parent gets the
            // same "onClose" with no payload on either path.
            val onCancel = fun() {
                __ins.emit("onClose")
            }
            return {
                _cV(resolveEasyComponent("uni-bottom-popup", GenComponentsUniBottomPopupUniBottomPopupClass), _uM("visible" to __props.isShow, "onClose" to fun(){
                    onCancel()
                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "uni-actionsheet_wrap"), _uA(
                            if (__props.tips != "") {
                                _cE("text", _uM("key" to 0, "class" to "uni-actionsheet_tips"), _tD(__props.tips), 1)
                            } else {
                                _cC("v-if", true)
                            },
                            _cE(Fragment, null, RenderHelpers.renderList(__props.itemList, fun(item, index, __index, _cached): Any {
                                // Only the last button gets uni-actionsheet_btn_last, whose style
                                // removes the bottom border. With three items, only index 2
                                // matches length minus 1.
                                return _cE("view", _uM("key" to index, "class" to _nC(_uA("uni-actionsheet_btn", _uA(if (numberEquals(index, (__props.itemList.length - 1))) {
                                    "uni-actionsheet_btn_last"
                                } else {
                                    ""
                                }))), "onClick" to fun(){
                                    onClickSure(index)
                                }), _uA(
                                    _cE("text", _uM("class" to "uni-actionsheet_btn_text"), _tD(item.text), 1)
                                ), 10, _uA("onClick"))
                            }), 128),
                            if (isTrue(__props.isCancel)) {
                                _cE("view", _uM("key" to 1, "class" to "uni-actionsheet_btn uni-actionsheet_btn_cancel", "onClick" to onCancel), _uA(
                                    _cE("text", _uM("class" to "uni-actionsheet_btn_text"), "取消")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    )
                }), "_" to 1), 8, _uA("visible", "onClose"))
            }
        }
        /**
         * Normalized from styles0 on first access and then reused for later reads.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * This getter builds a new map on each call. The inner keys hold the selector context, so
         * most rules here apply only inside uni-actionsheet_wrap.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("uni-actionsheet_wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "backgroundImage" to "none", "backgroundColor" to "#F4F6FD")), "uni-actionsheet_tips" to _uM(".uni-actionsheet_wrap " to _uM("fontSize" to 16, "color" to "rgba(0,10,29,0.63)", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(35,36,45,0.06)", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "width" to "100%", "textAlign" to "center", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "uni-actionsheet_btn" to _uM(".uni-actionsheet_wrap " to _uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "width" to "100%", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(35,36,45,0.06)"), ".uni-actionsheet_wrap .uni-actionsheet_btn_last" to _uM("borderBottomWidth" to "medium", "borderBottomStyle" to "none", "borderBottomColor" to "#000000"), ".uni-actionsheet_wrap .uni-actionsheet_btn_cancel" to _uM("marginTop" to 8, "borderBottomWidth" to "medium", "borderBottomStyle" to "none", "borderBottomColor" to "#000000")), "uni-actionsheet_btn_text" to _uM(".uni-actionsheet_wrap .uni-actionsheet_btn " to _uM("fontSize" to 16, "color" to "#1C1F27", "width" to "100%", "textAlign" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * These are the two event names that setup emits through __ins.emit.
         */
        var emits: Map<String, Any?> = _uM("onclick" to null, "onClose" to null)
        /**
         * All four props are marked required but also have defaults: hidden, an empty list, empty
         * tips, and the cancel button shown.
         */
        var props = _nP(_uM("isShow" to _uM("type" to "Boolean", "required" to true, "default" to false), "itemList" to _uM("type" to "Array", "required" to true, "default" to UTSArray<Any?>()), "tips" to _uM("type" to "String", "required" to true, "default" to ""), "isCancel" to _uM("type" to "Boolean", "required" to true, "default" to true)))
        /**
         * Lists every declared prop.
         */
        var propsNeedCastKeys = _uA(
            "isShow",
            "itemList",
            "tips",
            "isCancel"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
