/*
 * Wraps a HelpAnswerText so that reads and writes of translate, simple and advance go to one
 * shared raw object through the uniapp reactive hooks. Getters pass the raw value, the field name
 * and the readonly and shallow flags to _tRG. Setters first ask __v_canSet, then write the raw
 * field and report the old and new values to _tRS.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class HelpAnswerTextReactiveObject : HelpAnswerText, IUTSReactive<HelpAnswerText> {
    override var __v_raw: HelpAnswerText
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The base constructor is given the raw object's current three strings, but the accessors
     * below read and write __v_raw, not those copies.
     */
    constructor(__v_raw: HelpAnswerText, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.translate, __v_raw.simple, __v_raw.advance) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone keeps the same raw object, so a readonly copy and a writable copy see the same
     * data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HelpAnswerTextReactiveObject {
        return HelpAnswerTextReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var translate: String
        get() {
            return _tRG(this.__v_raw, "translate", this.__v_raw.translate, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped silently and the raw field keeps its
            // old value.
            if (!__v_canSet("translate")) {
                return
            }
            val oldValue = this.__v_raw.translate
            this.__v_raw.translate = value
            _tRS(this.__v_raw, "translate", oldValue, value)
        }
    override var simple: String
        get() {
            return _tRG(this.__v_raw, "simple", this.__v_raw.simple, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("simple")) {
                return
            }
            val oldValue = this.__v_raw.simple
            this.__v_raw.simple = value
            _tRS(this.__v_raw, "simple", oldValue, value)
        }
    override var advance: String
        get() {
            return _tRG(this.__v_raw, "advance", this.__v_raw.advance, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("advance")) {
                return
            }
            val oldValue = this.__v_raw.advance
            this.__v_raw.advance = value
            _tRS(this.__v_raw, "advance", oldValue, value)
        }
}
