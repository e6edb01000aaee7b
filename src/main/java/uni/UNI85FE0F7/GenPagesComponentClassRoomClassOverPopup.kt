/*
 * Renders an end-of-class popup that, while isShowPopup is true, covers the screen with a dimmed
 * layer and shows a background image, a close icon, the score read from newAIRoomState and one
 * remark picked at random from a fixed list. The static setup function runs per instance: it
 * builds the remark, the close handler and the render closure, and that closure reads the prop and
 * the shared state on every render. Clicking the close icon only emits closePopup. The popup never
 * hides itself and stays until isShowPopup becomes false. Styles are nested selector maps that are
 * normalized once into styles.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE")
open class GenPagesComponentClassRoomClassOverPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Reads go through $props, so the value follows what the parent passes, or true by default
     * from props.
     */
    open var isShowPopup: Boolean by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesComponentClassRoomClassOverPopup) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesComponentClassRoomClassOverPopup
            val __cache = __ins.renderCache
            // Forwards any spread arguments to the instance emitter; closePopup passes none.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            val scoreComments = _uA("你这么优秀，是不是每天清晨都和达芬奇在画布前共舞了一支创意的圆舞曲？", "你的进步这么神速，是不是昨晚和爱因斯坦在数学星空中玩了一场思维捕迷藏？", "你这么专注，是不是悄悄和居里夫人在实验室里共享了提炼知识的魔法镊子？", "你解题时思路这么清晰，是不是和牛顿在苹果树下用万有引力定律下了一盘智慧棋？", "你朗读课文这么有感情，是不是和莫言在文学原野上共同放牧过语言的羊群？")
            // Picks one of the comments at random
            val randomIndex = computed(fun(): String {
                // Math.random() is in [0,1), so the product stays below length and its floor is a
                // valid index. For example, 0.73 × 5 = 3.65 floors to 3, the fourth remark. No
                // reactive source is read here, so the value is computed once and stays fixed for
                // this instance.
                return scoreComments[Math.floor(Math.random() * scoreComments.length)]
            }
            )
            fun gen_closePopup_fn() {
                emit("closePopup")
            }
            // A function reference is kept here so every render passes the same handler object to
            // onClick.
            val closePopup = ::gen_closePopup_fn
            return fun(): Any? {
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                return if (isTrue(__props.isShowPopup)) {
                    // score is read during render, so changes to newAIRoomState redraw it. Patch
                    // flag 1 on the two text nodes marks only their text as dynamic.
                    _cE("view", _uM("key" to 0, "class" to "class-over-popup-container"), _uA(
                        _cE("view", _uM("class" to "class-over-popup-content"), _uA(
                            _cE("image", _uM("src" to "/static/bg/class-over-bg.png", "class" to "class-over-popup-image")),
                            _cE("view", _uM("class" to "close-btn", "onClick" to closePopup), _uA(
                                _cV(_component_uni_custom_icons, _uM("icon-name" to "close2", "size" to 34, "color" to "#fff"))
                            )),
                            _cE("view", _uM("class" to "class-over-popup-score"), _uA(
                                _cE("text", _uM("class" to "class-over-popup-score-text"), _tD(unref(newAIRoomState).score), 1),
                                _cE("text", _uM("class" to "class-over-popup-score-text-unit"), "分")
                            )),
                            _cE("view", _uM("class" to "class-over-popup-des"), _uA(
                                _cE("text", _uM("class" to "class-over-popup-des-text"), _tD(unref(randomIndex)), 1)
                            ))
                        ))
                    ))
                } else {
                    // When the prop is false, a v-if comment placeholder is rendered in place of
                    // the tree.
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Normalized by _nCS only on first access and then cached.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Rebuilds the map on each access. Each class key maps to an ancestor selector prefix, so
         * a rule applies only inside those ancestors. For example, close-btn sits 56 from the top
         * at the right edge of the 350×488 content box.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("class-over-popup-container" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 9999, "alignItems" to "center", "justifyContent" to "center")), "class-over-popup-content" to _uM(".class-over-popup-container " to _uM("width" to 350, "height" to 488)), "class-over-popup-image" to _uM(".class-over-popup-container .class-over-popup-content " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%")), "close-btn" to _uM(".class-over-popup-container .class-over-popup-content " to _uM("position" to "absolute", "top" to 56, "right" to 0)), "class-over-popup-score" to _uM(".class-over-popup-container .class-over-popup-content " to _uM("marginTop" to 229, "marginBottom" to 36, "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end", "justifyContent" to "center")), "class-over-popup-score-text" to _uM(".class-over-popup-container .class-over-popup-content .class-over-popup-score " to _uM("fontSize" to 44, "color" to "#F84E40", "lineHeight" to "44px")), "class-over-popup-score-text-unit" to _uM(".class-over-popup-container .class-over-popup-content .class-over-popup-score " to _uM("fontSize" to 19, "color" to "#F84E40")), "class-over-popup-des" to _uM(".class-over-popup-container .class-over-popup-content " to _uM("marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "width" to 231)), "class-over-popup-des-text" to _uM(".class-over-popup-container .class-over-popup-content .class-over-popup-des " to _uM("fontSize" to 16, "color" to "#AD4813", "lineHeight" to "22px", "textAlign" to "center")))
            }

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares closePopup, the only event this component emits.
         */
        var emits: Map<String, Any?> = _uM("closePopup" to null)
        /**
         * The prop is not required and defaults to true, so the popup is shown whenever a parent
         * omits it.
         */
        var props = _nP(_uM("isShowPopup" to _uM("type" to "Boolean", "required" to false, "default" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isShowPopup"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
