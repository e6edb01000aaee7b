/*
 * Wraps a Word so that its ten nullable properties (six numbers, two strings, a PhoneInfo array
 * and a Tone) are read and written through the raw Word with the reactive helpers. A read passes
 * the raw value, a key and the readonly and shallow flags to _tRG. A write checks __v_canSet,
 * saves the old value, stores the new one in the raw Word and reports both values to _tRS. Unlike
 * the Kotlin property names, the keys given to the helpers start with a capital letter.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class WordReactiveObject : Word, IUTSReactive<Word> {
    override var __v_raw: Word;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The super call copies the raw Word's current ten values into the inherited fields. The
     * overrides below never read those fields, so they stay a snapshot taken at construction.
     */
    constructor(__v_raw: Word, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.memBeginTime, __v_raw.memEndTime, __v_raw.pronAccuracy, __v_raw.pronFluency, __v_raw.referenceWord, __v_raw.word, __v_raw.matchTag, __v_raw.keywordTag, __v_raw.phoneInfos, __v_raw.tone) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares __v_raw, so it changes only the flags of the view, not the data behind it.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WordReactiveObject {
        return WordReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var memBeginTime: Number?
        get() {
            // The key here is "MemBeginTime", not the property name. In this class every key is
            // the capitalized property name, and the getter, __v_canSet and _tRS of one property
            // all use that same key.
            return _tRG(__v_raw, "MemBeginTime", __v_raw.memBeginTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key leaves the raw Word untouched and skips _tRS, so no change is
            // reported.
            if (!__v_canSet("MemBeginTime")) {
                return
            }
            val oldValue = __v_raw.memBeginTime
            __v_raw.memBeginTime = value
            _tRS(__v_raw, "MemBeginTime", oldValue, value)
        }
    override var memEndTime: Number?
        get() {
            return _tRG(__v_raw, "MemEndTime", __v_raw.memEndTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("MemEndTime")) {
                return
            }
            val oldValue = __v_raw.memEndTime
            __v_raw.memEndTime = value
            _tRS(__v_raw, "MemEndTime", oldValue, value)
        }
    override var pronAccuracy: Number?
        get() {
            return _tRG(__v_raw, "PronAccuracy", __v_raw.pronAccuracy, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("PronAccuracy")) {
                return
            }
            // If pronAccuracy goes from 80 to 95, _tRS receives 80 as oldValue and 95 as value,
            // while __v_raw.pronAccuracy already reads 95.
            val oldValue = __v_raw.pronAccuracy
            __v_raw.pronAccuracy = value
            _tRS(__v_raw, "PronAccuracy", oldValue, value)
        }
    override var pronFluency: Number?
        get() {
            return _tRG(__v_raw, "PronFluency", __v_raw.pronFluency, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("PronFluency")) {
                return
            }
            val oldValue = __v_raw.pronFluency
            __v_raw.pronFluency = value
            _tRS(__v_raw, "PronFluency", oldValue, value)
        }
    override var referenceWord: String?
        get() {
            return _tRG(__v_raw, "ReferenceWord", __v_raw.referenceWord, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("ReferenceWord")) {
                return
            }
            val oldValue = __v_raw.referenceWord
            __v_raw.referenceWord = value
            _tRS(__v_raw, "ReferenceWord", oldValue, value)
        }
    override var word: String?
        get() {
            return _tRG(__v_raw, "Word", __v_raw.word, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("Word")) {
                return
            }
            val oldValue = __v_raw.word
            __v_raw.word = value
            _tRS(__v_raw, "Word", oldValue, value)
        }
    override var matchTag: Number?
        get() {
            return _tRG(__v_raw, "MatchTag", __v_raw.matchTag, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("MatchTag")) {
                return
            }
            val oldValue = __v_raw.matchTag
            __v_raw.matchTag = value
            _tRS(__v_raw, "MatchTag", oldValue, value)
        }
    override var keywordTag: Number?
        get() {
            return _tRG(__v_raw, "KeywordTag", __v_raw.keywordTag, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("KeywordTag")) {
                return
            }
            val oldValue = __v_raw.keywordTag
            __v_raw.keywordTag = value
            _tRS(__v_raw, "KeywordTag", oldValue, value)
        }
    override var phoneInfos: UTSArray<PhoneInfo>?
        get() {
            // The array itself is handed to _tRG along with __v_isShallow; this class does not
            // wrap the PhoneInfo elements itself.
            return _tRG(__v_raw, "PhoneInfos", __v_raw.phoneInfos, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("PhoneInfos")) {
                return
            }
            val oldValue = __v_raw.phoneInfos
            // Assigning here replaces the whole array reference. Changes made inside an existing
            // array do not pass through this setter.
            __v_raw.phoneInfos = value
            _tRS(__v_raw, "PhoneInfos", oldValue, value)
        }
    override var tone: Tone?
        get() {
            return _tRG(__v_raw, "Tone", __v_raw.tone, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("Tone")) {
                return
            }
            // Like the array, a Tone is swapped by reference, and the old Tone object is passed to
            // _tRS as it is.
            val oldValue = __v_raw.tone
            __v_raw.tone = value
            _tRS(__v_raw, "Tone", oldValue, value)
        }
}
