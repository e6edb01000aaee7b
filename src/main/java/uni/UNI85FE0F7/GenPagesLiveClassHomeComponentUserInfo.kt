/*
 * Renders the student card on the live class home page. The top row shows the avatar, name and
 * phone, plus a button that switches the student. Below it is either a class-package summary or a
 * one-line "not bought" notice. The parent supplies both props. setup returns a render closure
 * that reads them on every render, so a new object from the parent simply redraws the card. The
 * only way out of the component is the `openStudentCheck` event, which carries no payload. Styles
 * are built lazily, once, from `styles0`.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Student card of the live home page: the bound student and the class package bought. The parent
 * opens the student switch popup on "openStudentCheck".
 */
internal open class GenPagesLiveClassHomeComponentUserInfo : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Defaults to an empty `StudentData`, so every field can be null. The render covers each one:
     * avatar falls back to `user_default_avatar`, name to "未登录", phone to "".
     */
    open var studentInfo: StudentData by `$props`
    /**
     * Only `order_id` decides which lower block is drawn. The other fields are read only when it
     * is non-null.
     */
    open var studentLevel: StudentLevelType by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLiveClassHomeComponentUserInfo) -> Any? = fun(__props: GenPagesLiveClassHomeComponentUserInfo): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLiveClassHomeComponentUserInfo
            val _cache = __ins.renderCache
            // Sends no arguments, so the parent cannot tell which student is shown from the event
            // alone. The name must match the entry in `emits` below.
            val openStudentCheck = fun(){
                __ins.emit("openStudentCheck")
            }
            return fun(): Any? {
                // Props are read inside the render closure rather than in setup, so a replaced
                // prop object is picked up on the next render.
                val info = __props.studentInfo
                val level = __props.studentLevel
                return _cE("view", _uM("class" to "user-info-wrap"), _uA(
                    _cE("view", _uM("class" to "user-info"), _uA(
                        _cE("image", _uM("class" to "user-avatar", "mode" to "aspectFill", "src" to (info.avatar ?: user_default_avatar)), null, 8, _uA("src")),
                        _cE("view", _uM("class" to "user-name-box"), _uA(
                            _cE("text", _uM("class" to "user-name"), _tD(info.name ?: "未登录"), 1),
                            _cE("text", _uM("class" to "user-phone"), _tD(info.phone ?: ""), 1)
                        )),
                        _cE("view", _uM("class" to "user-switch", "onClick" to openStudentCheck), _uA(
                            _cE("text", _uM("class" to "user-switch-text"), "切换学员")
                        ))
                    )),
                    if (level.order_id != null) {
                        // This is the branch for a bought package. `real_usable` falls back to 0
                        // and the other fields to "", so a level with 12 hours left shows
                        // "剩余课时：12". The keys 0 and 1 keep the two branches distinct.
                        _cE("view", _uM("key" to 0, "class" to "user-level"), _uA(
                            _cE("text", _uM("class" to "level-title"), _tD(level.title ?: ""), 1),
                            _cE("text", _uM("class" to "level-text"), "剩余课时：" + _tD(level.real_usable ?: 0), 1),
                            _cE("text", _uM("class" to "level-text"), "有效期至：" + _tD(level.end_time ?: ""), 1)
                        ))
                    } else {
                        // Reached whenever `order_id` is null, including the default empty
                        // `StudentLevelType` used before the parent passes a level.
                        _cE("view", _uM("key" to 1, "class" to "user-level"), _uA(
                            _cE("text", _uM("class" to "level-text"), "暂未购买真人课")
                        ))
                    }
                ))
            }
        }
        /**
         * Computed on first access and then reused, while the `styles0` getter builds a fresh map
         * each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The avatar radius of 24 is half its 48 size, which makes it round. `flexGrow` 1
                // on the name box pushes the switch button to the right end of the row.
                return _uM("user-info-wrap" to _pS(_uM("marginTop" to 0, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "backgroundColor" to "#FFFFFF")), "user-info" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "user-avatar" to _pS(_uM("width" to 48, "height" to 48, "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24)), "user-name-box" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 12)), "user-name" to _pS(_uM("fontSize" to 17, "fontWeight" to "bold", "color" to "#1C1F27")), "user-phone" to _pS(_uM("fontSize" to 13, "color" to "rgba(0,13,43,0.46)", "marginTop" to 4)), "user-switch" to _pS(_uM("paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#EEF3FF")), "user-switch-text" to _pS(_uM("fontSize" to 13, "color" to "#3263F6")), "user-level" to _pS(_uM("marginTop" to 12, "paddingTop" to 12, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "rgba(35,36,45,0.06)")), "level-title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#1C1F27", "marginBottom" to 6)), "level-text" to _pS(_uM("fontSize" to 13, "color" to "#4B5563", "marginTop" to 2)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the single event the card can raise. The switch button is its only trigger.
         */
        var emits: Map<String, Any?> = _uM("openStudentCheck" to null)
        /**
         * Both props are optional, and each defaults to a new empty object, so the render never
         * sees a null prop.
         */
        var props = _nP(_uM("studentInfo" to _uM("type" to "Object", "required" to false, "default" to StudentData()), "studentLevel" to _uM("type" to "Object", "required" to false, "default" to StudentLevelType())))
        var propsNeedCastKeys = _uA(
            "studentInfo",
            "studentLevel"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
