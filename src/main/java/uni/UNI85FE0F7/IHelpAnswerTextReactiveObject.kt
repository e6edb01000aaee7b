/*
 * Reactive proxy for an IHelpAnswerText in which each of the three properties reads from and
 * writes to the wrapped __v_raw object. Getters hand the raw value to _tRG together with the
 * readonly and shallow flags. Setters check __v_canSet, assign on __v_raw, then pass the old and
 * new values to _tRS.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class IHelpAnswerTextReactiveObject : IHelpAnswerText, IUTSReactive<IHelpAnswerText> {
    override var __v_raw: IHelpAnswerText
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The strings passed to super are not read by the overridden accessors, which go to __v_raw
     * instead.
     */
    constructor(__v_raw: IHelpAnswerText, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.translate, __v_raw.simple, __v_raw.advance) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone keeps the same __v_raw, so a write through either proxy is visible through both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IHelpAnswerTextReactiveObject {
        return IHelpAnswerTextReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var translate: String
        get() = _tRG(this.__v_raw, "translate", this.__v_raw.translate, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // When __v_canSet refuses, the write is dropped without error: __v_raw stays unchanged
            // and _tRS is not called.
            if (!this.__v_canSet("translate")) {
                return 
            }
            // The old value is captured before the assignment so that _tRS can compare it with the
            // new one.
            val oldValue = this.__v_raw.translate
            this.__v_raw.translate = value
            _tRS(this.__v_raw, "translate", oldValue, value)
        }
    override var simple: String
        get() = _tRG(this.__v_raw, "simple", this.__v_raw.simple, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("simple")) {
                return 
            }
            val oldValue = this.__v_raw.simple
            this.__v_raw.simple = value
            _tRS(this.__v_raw, "simple", oldValue, value)
        }
    override var advance: String
        get() = _tRG(this.__v_raw, "advance", this.__v_raw.advance, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("advance")) {
                return 
            }
            val oldValue = this.__v_raw.advance
            this.__v_raw.advance = value
            _tRS(this.__v_raw, "advance", oldValue, value)
        }
}
