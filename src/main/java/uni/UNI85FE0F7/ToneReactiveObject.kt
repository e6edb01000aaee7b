/*
 * Wraps a Tone so that its three properties pass through the reactive runtime. Getters hand the
 * raw field and the flags to _tRG. Setters return early when __v_canSet refuses, otherwise they
 * write the raw Tone and pass the old and new values to _tRS. The key strings are the JSON names
 * ("Valid", "RefTone", "HypothesisTone"), not the Kotlin property names.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ToneReactiveObject(
    override var __v_raw: Tone,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : Tone(
    __v_raw.valid,
    __v_raw.refTone,
    __v_raw.hypothesisTone
), IUTSReactive<Tone> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ToneReactiveObject {
        // The clone keeps the same raw Tone, so writes through either wrapper change the same
        // object.
        return ToneReactiveObject(__v_raw!!, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var valid: Boolean?
        get() {
            return _tRG(__v_raw, "Valid", __v_raw.valid, __v_isReadonly, __v_isShallow) as Boolean?
        }
        set(value) {
            if (!__v_canSet("Valid")) {
                return
            }
            // The value is captured before overwriting so _tRS gets old and new.
            val __v_old = __v_raw.valid
            __v_raw.valid = value
            _tRS(__v_raw, "Valid", __v_old, value)
        }
    override var refTone: Number?
        get() {
            return _tRG(__v_raw, "RefTone", __v_raw.refTone, __v_isReadonly, __v_isShallow) as Number?
        }
        set(value) {
            if (!__v_canSet("RefTone")) {
                return
            }
            val __v_old = __v_raw.refTone
            __v_raw.refTone = value
            _tRS(__v_raw, "RefTone", __v_old, value)
        }
    override var hypothesisTone: Number?
        get() {
            return _tRG(__v_raw, "HypothesisTone", __v_raw.hypothesisTone, __v_isReadonly, __v_isShallow) as Number?
        }
        set(value) {
            if (!__v_canSet("HypothesisTone")) {
                return
            }
            val __v_old = __v_raw.hypothesisTone
            __v_raw.hypothesisTone = value
            _tRS(__v_raw, "HypothesisTone", __v_old, value)
        }
}
