/*
 * A modal dialog component. Its fourteen props are read through the instance's `$props`. `setup`
 * runs once per instance: it builds the click handlers, which only emit "cancel" or "confirm", and
 * returns a render function that rebuilds the whole view tree from the current prop values on
 * every render. The dialog never changes `show` itself, so the parent must turn `show` off when it
 * handles either event. The root is always rendered and is hidden by its base style (display
 * none); `show` only adds the class whose style switches it to flex.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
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

open class GenComponentsUniModaUniModa(instance: ComponentInternalInstance): VueComponent(instance) {
    /**
     * Defaults to "title" and is always rendered as the header text, even when the icon layout is
     * active.
     */
    open var title: String by `$props`
    open var content: String by `$props`
    open var cancelText: String by `$props`
    open var cancelColor: String by `$props`
    open var confirmText: String by `$props`
    open var confirmColor: String by `$props`
    /**
     * Default true. It is only consulted when `isTwoConfirm` is false, because the second confirm
     * button takes the cancel button's slot in the footer.
     */
    open var showCancel: Boolean by `$props`
    /**
     * Default false. It controls visibility only through a CSS class; the element tree is built
     * either way.
     */
    open var show: Boolean by `$props`
    open var isShowIcon: Boolean by `$props`
    open var iconUrl: String by `$props`
    open var isShowCloseIcon: Boolean by `$props`
    open var isTwoConfirm: Boolean by `$props`
    open var twoConfirmText: String by `$props`
    /**
     * Default true, so tapping the mask emits "cancel" unless the parent turns this off.
     */
    open var isMaskClose: Boolean by `$props`
    companion object {
        /**
         * Runs once per component instance. The handlers it creates are captured by the returned
         * render closure, so each re-render reuses the same handler objects instead of making new
         * ones.
         */
        var setup: (moda: GenComponentsUniModaUniModa) -> Any? = fun(moda: GenComponentsUniModaUniModa): Any? {
            // The `!!` throws if there is no current instance, so this may only run inside the
            // component's setup phase.
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenComponentsUniModaUniModa
            instance.renderCache
            // Forwards to `instance.emit`. The event names used below must match the keys declared
            // in `emits`.
            fun emit(event: String, vararg args: Any?) {
                instance.emit(event, *args)
            }
            // Shared by the mask, the close icon and the cancel button, so every dismiss path
            // reaches the parent as the same argument-less "cancel" event.
            val cancelClick = fun(){
                emit("cancel");
            }
            // The index tells the parent which button was pressed: 1 for the main confirm button,
            // 2 for the second confirm button shown when `isTwoConfirm` is true.
            val confirmClick = fun(index: Number){
                emit("confirm", index);
            }
            // Tapping the mask only closes the dialog when isMaskClose is set
            val maskClick = fun(){
                // This reads the prop when the tap happens, not when setup ran, so later changes
                // to `isMaskClose` take effect without recreating the handler.
                if (moda.isMaskClose) {
                    cancelClick()
                }
            }
            return fun(): Any? {
                // Resolved on every render call, because this line sits inside the render function
                // and not in setup.
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass);
                // Root classes combine the fixed names with two flags. For example, `show`=true
                // and `isShowIcon`=false yield "uni-moda uni-moda-icon1 uni-moda--show".
                return _cE("view", _uM("class" to _nC(_uA(
                    "uni-moda uni-moda-icon1",
                    _uM("uni-moda--show" to _ctx.show, "uni-moda-icon" to _ctx.isShowIcon)
                ))), _uA(
                    _cE("view", _uM("class" to "uni-moda__mask", "onClick" to maskClick)),
                    _cE("view", _uM("class" to _nC(_uA(
                        "uni-moda__container",
                        _uM("uni-moda__container-icon" to _ctx.isShowIcon)
                    ))), _uA(
                        if (isTrue(_ctx.isShowIcon)) {
                            // Keys 0 and 1 on these siblings keep the icon and close-icon branches
                            // distinct when the `v-if` placeholders replace them. The image uses
                            // `iconUrl`, which defaults to an empty string.
                            _cE("view", _uM("key" to 0, "class" to "uni-moda__container__icon"), _uA(
                                _cE("image", _uM("src" to _ctx.iconUrl, "class" to "icon_modal_icon"), null, 8, _uA(
                                    "src"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(_ctx.isShowCloseIcon)) {
                            // The close icon calls `cancelClick` directly, without the stop
                            // modifier the footer buttons use, so it emits "cancel" regardless of
                            // `isMaskClose`.
                            _cE("view", _uM("key" to 1, "class" to "uni-moda__container__close", "onClick" to cancelClick), _uA(
                                _cV(_component_uni_custom_icons, _uM("icon-name" to "delete", "size" to "34", "color" to "#fff"))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "uni-moda__container__content"), _uA(
                            if (isTrue(_ctx.isShowIcon)) {
                                // Absolutely positioned at the top-left with full width and
                                // height, so the background image sits behind the header and body
                                // of the white content box.
                                _cE("view", _uM("key" to 0, "class" to "uni-moda__container__bg"), _uA(
                                    _cE("image", _uM("src" to "/static/modal-bg.png", "class" to "icon_modal_bg"))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("text", _uM("class" to _nC(_uA(
                                "uni-moda__header",
                                _uM("uni-moda__header-icon" to _ctx.isShowIcon)
                            ))), _tD(_ctx.title), 3),
                            _cE("view", _uM("class" to "uni-moda__content"), _uA(
                                if (isTrue(_ctx.content)) {
                                    // The content text is shown when `isTrue` accepts `content`;
                                    // otherwise the caller's default slot fills the body. This
                                    // lets callers pass rich markup instead of a string.
                                    _cE("text", _uM("key" to 0, "class" to "modal-content"), _tD(_ctx.content), 1)
                                } else {
                                    renderSlot(_ctx.`$slots`, "default", _uM("key" to 1))
                                }
                            )),
                            _cE("view", _uM("class" to "uni-moda__footer"), _uA(
                                if (isTrue(_ctx.isTwoConfirm)) {
                                    // When `isTwoConfirm` is true, this button occupies the left
                                    // footer slot and `showCancel` is ignored. The "stop" modifier
                                    // keeps the tap from reaching ancestor handlers.
                                    _cE("view", _uM("key" to 0, "class" to "uni-moda__footer-right", "onClick" to withModifiers(fun(){
                                        confirmClick(2)
                                    }, _uA("stop"))), _uA(
                                        _cE("text", _uM("class" to "btn", "style" to _nS(_uM("color" to _ctx.confirmColor))), _tD(_ctx.twoConfirmText), 5)
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else if (isTrue(_ctx.showCancel)) {
                                    // The cancel button switches to a translucent, borderless
                                    // style when `isShowIcon` is true, via the
                                    // `uni-moda__footer-left-icon-cancel` class.
                                    _cE("view", _uM("key" to 1, "class" to _nC(_uA(
                                        "uni-moda__footer-left",
                                        _uM("uni-moda__footer-left-icon-cancel" to _ctx.isShowIcon)
                                    )), "onClick" to withModifiers(cancelClick, _uA("stop"))), _uA(
                                        _cE("text", _uM("class" to "btn", "style" to _nS(_uM("color" to _ctx.cancelColor))), _tD(_ctx.cancelText), 5)
                                    ), 2)
                                } else {
                                    // With neither a second confirm nor a cancel button, only the
                                    // main confirm button remains in the footer row.
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "uni-moda__footer-right", "onClick" to withModifiers(fun(){
                                    // The main confirm button is always rendered. Its left margin
                                    // is 0px only when it stands alone: `showCancel`=false and
                                    // `isTwoConfirm`=false give 0px, while `showCancel`=false and
                                    // `isTwoConfirm`=true give 16px, because the second confirm
                                    // button is on its left.
                                    confirmClick(1)
                                }, _uA("stop")), "style" to _nS(_uM("marginLeft" to if (!_ctx.showCancel && !_ctx.isTwoConfirm) "0px" else "16px"))), _uA(
                                    _cE("text", _uM("class" to "btn", "style" to _nS(_uM("color" to _ctx.confirmColor))), _tD(_ctx.confirmText), 5)
                                ), 12, _uA(
                                    "onClick"
                                ))
                            ))
                        ))
                    ), 2)
                ), 2)
            }
        }
        /**
         * Computed lazily on first access and then shared by every instance of the class, since it
         * lives in the companion object.
         */
        val styles by lazy<Map<String, Map<String, Map<String, Any>>>>(fun(): Map<String, Map<String, Map<String, Any>>> {
            var styles0 = getStyles0()
            return _nCS(_uA(styles0))
        })
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the only two events this component raises; `emit` inside setup uses exactly
         * these names.
         */
        var emits: Map<String, Any?> = _uM("cancel" to null, "confirm" to null)
        /**
         * Every prop is optional with a default, so the dialog can render with no props given; it
         * starts hidden because `show` defaults to false.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "required" to false, "default" to "title"), "content" to _uM("type" to "String", "required" to false, "default" to ""), "cancelText" to _uM("type" to "String", "required" to false, "default" to "取消"), "cancelColor" to _uM("type" to "String", "required" to false, "default" to "#3263F6"), "confirmText" to _uM("type" to "String", "required" to false, "default" to "确定"), "confirmColor" to _uM("type" to "String", "required" to false, "default" to "#fff"), "showCancel" to _uM("type" to "Boolean", "required" to false, "default" to true), "show" to _uM("type" to "Boolean", "required" to false, "default" to false), "isShowIcon" to _uM("type" to "Boolean", "required" to false, "default" to false), "iconUrl" to _uM("type" to "String", "required" to false, "default" to ""), "isShowCloseIcon" to _uM("type" to "Boolean", "required" to false, "default" to false), "isTwoConfirm" to _uM("type" to "Boolean", "required" to false, "default" to false), "twoConfirmText" to _uM("type" to "String", "required" to false, "default" to "知道了"), "isMaskClose" to _uM("type" to "Boolean", "required" to false, "default" to true))
        )
        /**
         * Lists all fourteen declared props in the same order as the prop table above.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "title",
            "content",
            "cancelText",
            "cancelColor",
            "confirmText",
            "confirmColor",
            "showCancel",
            "show",
            "isShowIcon",
            "iconUrl",
            "isShowCloseIcon",
            "isTwoConfirm",
            "twoConfirmText",
            "isMaskClose"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The root is fixed and full-screen with z-index 999 and display none; adding
         * `uni-moda--show` sets display flex to reveal it. In icon mode the container gets 75 top
         * padding, and the 150-tall icon is centred horizontally with left 50% plus
         * translateX(-50%), so its lower half overlaps the 75-unit header margin. The footer is 48
         * tall, and both buttons use flexGrow 1 to split the row evenly. Entries keyed by a parent
         * selector, such as `btn` under `.uni-moda__footer `, apply only inside that parent. The
         * mask transitions opacity over 0.1s.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM("uni-moda" to _pS(_uM("position" to "fixed", "width" to "100%", "height" to "100%", "top" to 0, "left" to 0, "display" to "none", "zIndex" to 999, "alignItems" to "center", "justifyContent" to "center")), "uni-moda__mask" to _uM("" to _uM("height" to "100%", "width" to "100%", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "rgba(0,0,0,0.5)", "transitionDuration" to "0.1s", "transitionProperty" to "opacity", "position" to "absolute", "left" to 0, "right" to 0), ".uni-moda--show " to _uM("opacity" to 1)), "uni-moda__container" to _uM("" to _uM("width" to 330, "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "backgroundColor" to "rgba(0,0,0,0)"), ".uni-moda--show " to _uM("opacity" to 1)), "uni-moda__container__content" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 30, "borderTopRightRadius" to 30, "borderBottomRightRadius" to 30, "borderBottomLeftRadius" to 30)), "modal-content" to _uM(".uni-moda__container__content " to _uM("fontSize" to 15, "color" to "#1C1F27")), "uni-moda__header" to _pS(_uM("fontWeight" to "bold", "textAlign" to "center", "marginTop" to 30, "fontSize" to 18)), "uni-moda__content" to _pS(_uM("justifyContent" to "center", "alignItems" to "center", "marginTop" to 24, "marginRight" to 24, "marginBottom" to 24, "marginLeft" to 24)), "uni-moda__footer" to _pS(_uM("flexDirection" to "row", "overflow" to "hidden", "marginTop" to 0, "marginRight" to 24, "marginBottom" to 30, "marginLeft" to 24, "width" to "auto", "height" to 48)), "uni-moda__footer-left" to _pS(_uM("height" to "100%", "alignItems" to "center", "justifyContent" to "center", "flexGrow" to 1, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "width" to "auto", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#3263F6", "borderRightColor" to "#3263F6", "borderBottomColor" to "#3263F6", "borderLeftColor" to "#3263F6", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "uni-moda__footer-right" to _pS(_uM("height" to "100%", "alignItems" to "center", "justifyContent" to "center", "flexGrow" to 1, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "width" to "auto", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#3263F6", "borderRightColor" to "#3263F6", "borderBottomColor" to "#3263F6", "borderLeftColor" to "#3263F6", "backgroundImage" to "none", "backgroundColor" to "#3263F6")), "btn" to _uM(".uni-moda__footer " to _uM("fontSize" to 16)), "uni-moda--show" to _pS(_uM("display" to "flex")), "uni-moda__footer-left-icon-cancel" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "rgba(0,30,105,0.07)", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)")), "uni-moda__container-icon" to _pS(_uM("paddingTop" to 75, "width" to 330)), "uni-moda__container__icon" to _pS(_uM("position" to "absolute", "top" to 0, "left" to "50%", "transform" to "translateX(-50%)", "zIndex" to 2, "width" to 150, "height" to 150)), "icon_modal_icon" to _uM(".uni-moda__container__icon " to _uM("width" to 150, "height" to 150)), "uni-moda__container__close" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "zIndex" to 2)), "uni-moda__container__bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%")), "icon_modal_bg" to _uM(".uni-moda__container__bg " to _uM("width" to "100%", "height" to "100%")), "uni-moda__header-icon" to _pS(_uM("marginTop" to 75, "fontSize" to 22, "width" to 330)), "@TRANSITION" to _uM("uni-moda__mask" to _uM("duration" to "0.1s", "property" to "opacity")))
        }
    }
}
