/*
 * Renders a classroom title bar with the course name on the left and speed, settings and end
 * controls on the right, with a speed selector and a settings popup below it. Setup keeps two
 * local flags, showSpeedSelector and showSettingPopup. The control taps set them to true, the
 * children's onClose handlers set them back to false, and each flag is passed as that child's show
 * prop. The speed label reads newAIRoomState.playbackRate, and a chosen rate is written back
 * through setNewAIRoomPlaybackRate rather than stored locally. Tapping the end control only emits
 * goBack, so the parent decides what ending means.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesComponentClassRoomTitle : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesComponentClassRoomTitle) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesComponentClassRoomTitle
            val _cache = __ins.renderCache
            // Forwards the event name and arguments to the instance; goBack is the only event
            // raised here and the only one declared in emits.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Derived from shared state instead of a local ref, so any other writer of
            // playbackRate also changes the label and the value handed to the selector.
            val currentSpeed = computed(fun(): Number {
                return newAIRoomState.playbackRate
            })
            // Besides opening the selector, this flag toggles the active class on the speed
            // button, giving it the darker background while the selector is open.
            val showSpeedSelector = ref(false)
            val showSettingPopup = ref(false)
            fun gen_goBack_fn() {
                emit("goBack")
            }
            val goBack = ::gen_goBack_fn
            fun gen_openSpeedSelector_fn() {
                showSpeedSelector.value = true
            }
            val openSpeedSelector = ::gen_openSpeedSelector_fn
            fun gen_closeSpeedSelector_fn() {
                showSpeedSelector.value = false
            }
            val closeSpeedSelector = ::gen_closeSpeedSelector_fn
            // Only writes the rate; the selector stays open until it raises onClose, which is the
            // only path that resets showSpeedSelector.
            fun gen_onSpeedSelect_fn(rate: Number) {
                setNewAIRoomPlaybackRate(rate)
            }
            val onSpeedSelect = ::gen_onSpeedSelect_fn
            fun gen_openSetting_fn() {
                showSettingPopup.value = true
            }
            val openSetting = ::gen_openSetting_fn
            fun gen_closeSettingPopup_fn() {
                showSettingPopup.value = false
            }
            val closeSettingPopup = ::gen_closeSettingPopup_fn
            return fun(): Any? {
                // Resolved on every render call, so the icon component is looked up each time the
                // bar re-renders.
                val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                return _cE("view", _uM("class" to "title-container"), _uA(
                    _cE("view", _uM("class" to "flex flex-row justify-between title-root-container"), _uA(
                        _cE("view", _uM("class" to "flex flex-row title-root-container-name"), _uA(
                            _cE("view", _uM("class" to "dot")),
                            _cE("text", _uM("class" to "room-name"), _tD(unref(newAIRoomCourse)?.name), 1)
                        )),
                        _cE("view", _uM("class" to "flex flex-row flex-1 title-root-container-control"), _uA(
                            _cE("view", _uM("class" to _nC(_uA(
                                "flex flex-row content btn-bg",
                                _uM("active" to unref(showSpeedSelector))
                            )), "onClick" to openSpeedSelector), _uA(
                                _cE("text", _uM("class" to "speed-fontstyle"), "语速 " + _tD(unref(currentSpeed)), 1),
                                _cV(_component_uni_custom_icons, _uM("icon-name" to "top_rihgt", "size" to "16", "color" to "#000"))
                            ), 2),
                            _cE("view", _uM("class" to "flex flex-row content btn-bg ml-5", "onClick" to openSetting), _uA(
                                _cV(_component_uni_custom_icons, _uM("icon-name" to "set", "size" to "16", "color" to "#000")),
                                _cE("text", _uM("class" to "speed-fontstyle ml-2"), "设置")
                            )),
                            _cE("view", _uM("class" to "flex flex-row content goback-container ml-5", "onClick" to goBack), _uA(
                                _cV(_component_uni_custom_icons, _uM("icon-name" to "exit", "size" to "16", "color" to "#F84E40")),
                                _cE("text", _uM("class" to "end-fontstyle ml-2"), "结束")
                            ))
                        ))
                    )),
                    _cV(unref(GenPagesComponentClassRoomSpeedSelectorClass), _uM("show" to unref(showSpeedSelector), "currentSpeed" to unref(currentSpeed), "onClose" to closeSpeedSelector, "onSelect" to onSpeedSelect), null, 8, _uA(
                        "show",
                        "currentSpeed"
                    )),
                    _cV(unref(GenPagesComponentClassRoomSettingPopupClass), _uM("show" to unref(showSettingPopup), "onClose" to closeSettingPopup), null, 8, _uA(
                        "show"
                    ))
                ))
            }
        }
        /**
         * Normalized from styles0 once, on first access, and reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on every read, which is why styles caches the normalized
         * result.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // An entry keyed by an extra selector applies only in that case. For example,
                // btn-bg switches to the rgba(0,30,99,0.1) background under .active. The name
                // block widens to 50% with a max of 200 under an isPad ancestor, instead of a max
                // of 100. The content rule applies only inside title-root-container-control.
                return _uM("title-container" to _pS(_uM("width" to "100%")), "dot" to _pS(_uM("width" to 6, "height" to 6, "backgroundColor" to "#18A475", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "marginRight" to "7rpx")), "title-root-container" to _pS(_uM("width" to "100%", "height" to 52, "paddingTop" to 11, "paddingRight" to 16, "paddingBottom" to 11, "paddingLeft" to 16, "alignItems" to "center")), "title-root-container-name" to _uM("" to _uM("alignItems" to "center", "maxWidth" to 100), ".isPad " to _uM("width" to "50%", "maxWidth" to 200)), "title-root-container-control" to _pS(_uM("justifyContent" to "flex-end", "alignItems" to "center")), "content" to _uM(".title-root-container-control " to _uM("alignItems" to "center")), "room-name" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "color" to "#000000", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "width" to "90%")), "speed-fontstyle" to _pS(_uM("fontSize" to 13, "color" to "#000000")), "end-fontstyle" to _pS(_uM("fontSize" to 13, "color" to "#F84E40")), "goback-container" to _pS(_uM("borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 6, "paddingRight" to 8, "paddingBottom" to 6, "paddingLeft" to 8, "backgroundColor" to "rgba(255,206,202,0.3)")), "btn-bg" to _uM("" to _uM("borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 6, "paddingRight" to 8, "paddingBottom" to 6, "paddingLeft" to 8, "backgroundColor" to "rgba(0,37,146,0.03)"), ".active" to _uM("backgroundColor" to "rgba(0,30,99,0.1)")), "ml-2" to _pS(_uM("marginLeft" to 2)), "ml-5" to _pS(_uM("marginLeft" to 5)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("goBack" to null)
        /**
         * Takes no props; the name and speed come only from shared state.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
