/*
 * Reactive wrapper around one UniActionSheetItemParam. Each property read goes through _tRG along
 * with the wrapper's readonly and shallow flags. Each write goes into the wrapped object, and then
 * _tRS is given the old and new value. The four __v_ fields set in init are the only state this
 * class adds. The text and index passed to the superclass constructor are never read back, because
 * both properties are overridden.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION", "UNUSED_VARIABLE", "NO_EXPLICIT_VISIBILITY_IN_API_MODE", "NO_EXPLICIT_RETURN_TYPE_IN_API_MODE", "NO_EXPLICIT_RETURN_TYPE_IN_API_MODE_WARNING")
class UniActionSheetItemParamReactiveObject(__v_raw: UniActionSheetItemParam, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UniActionSheetItemParam(__v_raw.text, __v_raw.index), IUTSReactive<UniActionSheetItemParam> {
    override var __v_raw: UniActionSheetItemParam
    override var __v_skip: Boolean
    override var __v_isShallow: Boolean
    override var __v_isReadonly: Boolean
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * The clone shares the same __v_raw, so a copy with other flags still reads and writes the one
     * underlying object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UniActionSheetItemParamReactiveObject {
        return UniActionSheetItemParamReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var text: String
        get() {
            return _tRG(__v_raw, "text", __v_raw.text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key leaves the raw value unchanged and skips _tRS entirely.
            if (!__v_canSet("text")) {
                return
            }
            // The old value is captured before the write so _tRS gets both values: setting "B"
            // over "A" passes old "A" and new "B".
            val oldValue = __v_raw.text
            __v_raw.text = value
            _tRS(__v_raw, "text", oldValue, value)
        }
    override var index: Number?
        get() {
            return _tRG(__v_raw, "index", __v_raw.index, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("index")) {
                return
            }
            val oldValue = __v_raw.index
            __v_raw.index = value
            _tRS(__v_raw, "index", oldValue, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_skip = __v_skip
        this.__v_isShallow = __v_isShallow
        this.__v_isReadonly = __v_isReadonly
    }
}
