/*
 * Applies the same wrapper pattern to Certification. title and image_url are read through _tRG and
 * written to the shared __v_raw after a __v_canSet check. _tRS then receives the old and new
 * values.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("invisible_member", "invisible_reference")
class CertificationReactiveObject : Certification, IUTSReactive<Certification> {
    override var __v_raw: Certification
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Copies title and image_url into the superclass only to meet its constructor; reads always go
     * to __v_raw afterwards.
     */
    constructor (__v_raw: Certification, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.title, __v_raw.image_url) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone (__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CertificationReactiveObject {
        return CertificationReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Null is a legal value here and passes through the guard, the raw write and _tRS like any
     * string.
     */
    override var title: String?
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val __v_oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", __v_oldValue, value)
        }
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
    override var image_url: String?
        set(value) {
            if (!__v_canSet("image_url")) {
                return
            }
            // Capturing the old image_url before overwriting it is what lets _tRS see both values.
            val __v_oldValue = __v_raw.image_url
            __v_raw.image_url = value
            _tRS(__v_raw, "image_url", __v_oldValue, value)
        }
        get() {
            return _tRG(__v_raw, "image_url", __v_raw.image_url, __v_isReadonly, __v_isShallow)
        }
}
