/*
 * Wraps a ClassTimeFeedback so that every property access goes through the reactive helpers, while
 * the values themselves live in the raw object. The superclass constructor receives copies of the
 * raw values. Each overridden property reads and writes __v_raw instead, so those copies are not
 * what callers see. Getters pass the raw value, the field name and the readonly and shallow flags
 * to _tRG and return its result.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Internal, so only this module builds these wrappers, through ClassTimeFeedback.__v_create or
 * __v_clone.
 */
internal class ClassTimeFeedbackReactiveObject(__v_raw: ClassTimeFeedback, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : ClassTimeFeedback(__v_raw.id, __v_raw.pronunciation, __v_raw.fluency, __v_raw.listening, __v_raw.reading, __v_raw.attitude, __v_raw.camera, __v_raw.words_learned, __v_raw.assessment), IUTSReactive<ClassTimeFeedback> {
    /**
     * The instance that every accessor reads and writes; several wrappers may point at the same
     * one.
     */
    override var __v_raw: ClassTimeFeedback
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper over this.__v_raw rather than over this, so the clone shares the same
     * raw record and only the three flags differ; a write through either wrapper is seen by both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ClassTimeFeedbackReactiveObject {
        return ClassTimeFeedbackReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        get() {
            // The string key matches the property name for each field here; it is the name that
            // _tRG and _tRS receive alongside the raw value.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns without a word: no write happens and
            // _tRS is not called, so a refused assignment leaves the raw value as it was.
            if (!this.__v_canSet("id")) {
                return Unit
            }
            // Captured before the write so _tRS gets both values; for example, setting id from 3
            // to 4 calls _tRS(raw, "id", 3, 4).
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            // Called only after the raw field already holds the new value.
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var pronunciation: String?
        get() {
            return _tRG(this.__v_raw, "pronunciation", this.__v_raw.pronunciation, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("pronunciation")) {
                return Unit
            }
            val oldValue = this.__v_raw.pronunciation
            this.__v_raw.pronunciation = value
            _tRS(this.__v_raw, "pronunciation", oldValue, value)
        }
    override var fluency: String?
        get() {
            return _tRG(this.__v_raw, "fluency", this.__v_raw.fluency, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("fluency")) {
                return Unit
            }
            val oldValue = this.__v_raw.fluency
            this.__v_raw.fluency = value
            _tRS(this.__v_raw, "fluency", oldValue, value)
        }
    override var listening: String?
        get() {
            return _tRG(this.__v_raw, "listening", this.__v_raw.listening, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("listening")) {
                return Unit
            }
            val oldValue = this.__v_raw.listening
            this.__v_raw.listening = value
            _tRS(this.__v_raw, "listening", oldValue, value)
        }
    override var reading: String?
        get() {
            return _tRG(this.__v_raw, "reading", this.__v_raw.reading, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("reading")) {
                return Unit
            }
            val oldValue = this.__v_raw.reading
            this.__v_raw.reading = value
            _tRS(this.__v_raw, "reading", oldValue, value)
        }
    override var attitude: String?
        get() {
            return _tRG(this.__v_raw, "attitude", this.__v_raw.attitude, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("attitude")) {
                return Unit
            }
            val oldValue = this.__v_raw.attitude
            this.__v_raw.attitude = value
            _tRS(this.__v_raw, "attitude", oldValue, value)
        }
    override var camera: String?
        get() {
            return _tRG(this.__v_raw, "camera", this.__v_raw.camera, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("camera")) {
                return Unit
            }
            val oldValue = this.__v_raw.camera
            this.__v_raw.camera = value
            _tRS(this.__v_raw, "camera", oldValue, value)
        }
    override var words_learned: String?
        get() {
            return _tRG(this.__v_raw, "words_learned", this.__v_raw.words_learned, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("words_learned")) {
                return Unit
            }
            val oldValue = this.__v_raw.words_learned
            this.__v_raw.words_learned = value
            _tRS(this.__v_raw, "words_learned", oldValue, value)
        }
    override var assessment: String?
        get() {
            return _tRG(this.__v_raw, "assessment", this.__v_raw.assessment, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("assessment")) {
                return Unit
            }
            // Every setter here follows the same order: check, save the old value, write to the
            // raw object, then report. When assessment goes from null to some text, _tRS receives
            // null as oldValue.
            val oldValue = this.__v_raw.assessment
            this.__v_raw.assessment = value
            _tRS(this.__v_raw, "assessment", oldValue, value)
        }
}
