/*
 * Wraps an ImageItem so that each read of src, id or error goes through _tRG with the readonly and
 * shallow flags. Each allowed write updates the wrapped object and then reports the old and new
 * values through _tRS.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ImageItemReactiveObject : ImageItem, IUTSReactive<ImageItem> {
    override var __v_raw: ImageItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The base class receives the current values only to satisfy its constructor; every accessor
     * here is overridden to use __v_raw instead.
     */
    constructor(__v_raw: ImageItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.src, __v_raw.id, __v_raw.error) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone wraps the same raw object with new flags, so writes through either wrapper reach
     * the same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ImageItemReactiveObject {
        return ImageItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var src: String
        get() = _tRG(__v_raw, "src", __v_raw.src, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused write returns silently: the raw value stays as it was and _tRS is not
            // called.
            if (!__v_canSet("src")) return
            val oldVal = __v_raw.src
            __v_raw.src = value
            _tRS(__v_raw, "src", oldVal, value)
        }
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("id")) return
            val oldVal = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldVal, value)
        }
    override var error: Boolean?
        get() = _tRG(__v_raw, "error", __v_raw.error, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("error")) return
            val oldVal = __v_raw.error
            __v_raw.error = value
            _tRS(__v_raw, "error", oldVal, value)
        }
}
