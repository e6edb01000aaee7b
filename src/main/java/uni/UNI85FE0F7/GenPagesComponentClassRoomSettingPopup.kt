/*
 * Shows a bottom popup with three switches that edits a local copy of the room's settings and
 * writes it back only on save. When the show prop becomes true, a watcher copies game, gift and
 * mangtting from newAIRoomState.settingData into three refs. Each switch's change handler
 * overwrites its ref. The save button emits close and then passes a SettingData built from the
 * refs to setSettingData. Closing through the mask or the popup's own close only emits close, so
 * unsaved edits are dropped and replaced from the shared state the next time it opens.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.framework.UniSwitchChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Visibility is owned by the parent: the component never changes show itself, it only emits close
 * and relies on the parent to set show back to false.
 */
open class GenPagesComponentClassRoomSettingPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance) {}
    /**
     * Delegates to the props map, so it always reflects the parent's current binding of the
     * required Boolean show.
     */
    open var show: Boolean by `$props`
    companion object {
        /**
         * Runs once per instance; the three refs and the handlers live in this closure and are
         * shared by every call of the returned render function.
         */
        var setup: (GenPagesComponentClassRoomSettingPopup) -> Any? = fun(props: GenPagesComponentClassRoomSettingPopup): Any? {
            val __ins = getCurrentInstance()!!
            val setupState = __ins.proxy as GenPagesComponentClassRoomSettingPopup
            run {
                val ctx = __ins.renderCache
                var gameValue = ref(false)
                var giftValue = ref(false)
                var mangtingValue = ref(false)
                // Without an immediate option the watcher does not run for the initial value, so
                // the copy from the shared state happens on a false-to-true change of show.
                watch(fun(): Boolean {
                    return props.show
                }, fun() {
                    // Nothing happens on closing, so the refs keep whatever was last toggled until
                    // the next opening overwrites them.
                    if (props.show) {
                        gameValue.value = newAIRoomState.settingData.game
                        giftValue.value = newAIRoomState.settingData.gift
                        mangtingValue.value = newAIRoomState.settingData.mangtting
                    }
                })
                // Used for both the popup's close event and its mask click, so both paths discard
                // edits the same way.
                val handleClose = fun(){
                    __ins.emit("close")
                }
                // Emitting close first is harmless to the data: closing does not reset the refs,
                // so the SettingData below still holds the toggled values.
                val handleSubmit = fun(){
                    __ins.emit("close")
                    // The mangting ref feeds the field spelled mangtting; a mismatch here would
                    // silently save the wrong flag.
                    val data = SettingData(game = gameValue.value, gift = giftValue.value, mangtting = mangtingValue.value)
                    setSettingData(data)
                }
                // e.detail.value is the switch's new checked state; for example, turning the game
                // switch off sets gameValue to false, but nothing is stored until save.
                val handleSwitchGame = fun(e: UniSwitchChangeEvent){
                    gameValue.value = e.detail.value
                }
                val handleSwitchGift = fun(e: UniSwitchChangeEvent){
                    giftValue.value = e.detail.value
                }
                val handleSwitchMangting = fun(e: UniSwitchChangeEvent){
                    mangtingValue.value = e.detail.value
                }
                // Components are resolved on every render; the switches read the refs through
                // unref, so a ref change re-renders the matching switch.
                return fun(): Any? {
                    val _component_uni_custom_icons = resolveEasyComponent("uni-custom-icons", GenComponentsUniCustomIconsUniCustomIconsClass)
                    val _component_switch = resolveComponent("switch")
                    val _component_uni_item = resolveEasyComponent("uni-item", GenComponentsUniItemUniItemClass)
                    val _component_uni_list = resolveEasyComponent("uni-list", GenComponentsUniListUniListClass)
                    // The trailing 8 and the visible list mark visible as the only prop that
                    // changes between renders, so updates compare just that prop.
                    return _cV(unref(GenPagesComponentDownPopupDownPopupClass), _uM("visible" to setupState.show, "onClose" to handleClose, "extendClass" to "setting-popup", "onMaskClick" to handleClose), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "setting-title"), _uA(
                                _cE("text", _uM("class" to "setting-text"), "\u8bfe\u5802\u8bbe\u7f6e")
                            )),
                            _cE("view", _uM("class" to "list-container"), _uA(
                                _cV(_component_uni_list, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // All three items have the same shape: an icon slot with a
                                    // custom icon at size 22 and a rightContent slot holding a
                                    // switch bound to one ref.
                                    return _uA(
                                        _cV(_component_uni_item, _uM("title" to "\u8bfe\u4e2d\u6e38\u620f", "leftIcon" to true, "isCustom" to true), _uM("icon" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_uni_custom_icons, _uM("icon-name" to "game", "size" to "22"))
                                            )
                                        }), "rightContent" to withSlotCtx(fun(): UTSArray<Any> {
                                            // As with the popup, 8 and the checked list make
                                            // checked the only dynamic prop of the switch.
                                            return _uA(
                                                _cV(_component_switch, _uM("class" to "switch-checked", "checked" to unref(gameValue), "onChange" to handleSwitchGame, "color" to "#3263F6"), null, 8, _uA("checked"))
                                            )
                                        }), "_" to 1)),
                                        _cV(_component_uni_item, _uM("title" to "\u793c\u7269\u52a8\u753b", "leftIcon" to true, "isCustom" to true), _uM("icon" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_uni_custom_icons, _uM("icon-name" to "gift", "size" to "22"))
                                            )
                                        }), "rightContent" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_switch, _uM("class" to "switch-checked", "checked" to unref(giftValue), "onChange" to handleSwitchGift, "color" to "#3263F6"), null, 8, _uA("checked"))
                                            )
                                        }), "_" to 1)),
                                        _cV(_component_uni_item, _uM("title" to "\u76f2\u542c\u8bad\u7ec3", "leftIcon" to true, "isCustom" to true, "isLastChild" to true), _uM("icon" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_uni_custom_icons, _uM("icon-name" to "mangting", "size" to "22"))
                                            )
                                        }), "rightContent" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_switch, _uM("class" to "switch-checked", "checked" to unref(mangtingValue), "onChange" to handleSwitchMangting, "color" to "#3263F6"), null, 8, _uA("checked"))
                                            )
                                        }), "_" to 1))
                                    )
                                }), "_" to 1))
                            )),
                            _cE("view", _uM("class" to "save-btn", "onClick" to handleSubmit), _uA(
                                _cE("text", _uM("class" to "save-btn-text"), "\u4fdd\u5b58")
                            ))
                        )
                    }), "_" to 1), 8, _uA("visible"))
                }
            }
        }
        ;
        /**
         * Built once, on first access, by normalizing the single sheet in styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>by lazy { 
            _nCS(_uA(
                    styles0
                )) }
        /**
         * The getter builds a new map on each read; save-btn-text is nested under the ".save-btn "
         * key, so its color and size apply only to text inside a save-btn element.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("setting-title" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginBottom" to 36, "justifyContent" to "center")), "setting-text" to _pS(_uM("fontWeight" to "bold", "fontSize" to 20, "color" to "#1C1F27")), "list-container" to _pS(_uM("borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "backgroundColor" to "rgba(0,37,146,0.03)")), "save-btn" to _pS(_uM("marginTop" to 36, "marginRight" to 0, "marginBottom" to 36, "marginLeft" to 0, "backgroundColor" to "#3263F6", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "height" to 48, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "alignItems" to "center", "justifyContent" to "center")), "save-btn-text" to _uM(".save-btn " to _uM("color" to "#F9FAFB", "fontSize" to 16)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * close is the only event declared, and both closing paths and the save path emit it with
         * no payload.
         */
        var emits: Map<String, Any?> = _uM("close" to null)
        /**
         * show is required and typed Boolean, so the parent must always bind it.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("show" to _uM("type" to "Boolean", "required" to true)))
        /**
         * Lists show as the one prop whose incoming value is cast to its declared Boolean type.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "show"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    
    
}
