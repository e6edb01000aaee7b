/*
 * Wraps a PhoneInfo so each of its nine properties is read and written through the instance held
 * in __v_raw. Each getter passes the raw object, a key, the stored value and the readonly and
 * shallow flags to _tRG. Each setter consults __v_canSet, writes the raw object, then reports the
 * old and new values to _tRS. The keys are the @SerializedName JSON names such as "MemBeginTime",
 * not the Kotlin property names, and each getter uses the same key as its setter.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values passed to the PhoneInfo constructor fill the superclass fields once, but the
 * overriding accessors below never read them, so callers always see the current state of __v_raw.
 */
class PhoneInfoReactiveObject(__v_raw: PhoneInfo, isReadonly: Boolean, isShallow: Boolean, skip: Boolean) : PhoneInfo(__v_raw.memBeginTime, __v_raw.memEndTime, __v_raw.pronAccuracy, __v_raw.detectedStress, __v_raw.phone, __v_raw.referencePhone, __v_raw.referenceLetter, __v_raw.stress, __v_raw.matchTag), IUTSReactive<PhoneInfo> {
    override var __v_raw: PhoneInfo = __v_raw
    override var __v_isReadonly: Boolean = isReadonly
    override var __v_isShallow: Boolean = isShallow
    override var __v_skip: Boolean = skip
    /**
     * Returns a new wrapper over the same __v_raw with the given flags, so the clone and the
     * original observe and change one shared PhoneInfo.
     */
    override fun __v_clone(isReadonly: Boolean, isShallow: Boolean, skip: Boolean): PhoneInfoReactiveObject {
        return PhoneInfoReactiveObject(__v_raw, isReadonly, isShallow, skip)
    }
    override var memBeginTime: Number?
        get() {
            return _tRG(__v_raw, "MemBeginTime", __v_raw.memBeginTime, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            // A false result drops the assignment without an error, leaving __v_raw untouched and
            // skipping _tRS.
            if (!__v_canSet("MemBeginTime")) {
                return
            }
            // Captured before the write so _tRS gets the previous value; null is a valid old
            // value, since every property here is nullable.
            val oldValue = __v_raw.memBeginTime
            __v_raw.memBeginTime = newValue
            _tRS(__v_raw, "MemBeginTime", oldValue, newValue)
        }
    override var memEndTime: Number?
        get() {
            return _tRG(__v_raw, "MemEndTime", __v_raw.memEndTime, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("MemEndTime")) {
                return
            }
            val oldValue = __v_raw.memEndTime
            __v_raw.memEndTime = newValue
            _tRS(__v_raw, "MemEndTime", oldValue, newValue)
        }
    override var pronAccuracy: Number?
        get() {
            return _tRG(__v_raw, "PronAccuracy", __v_raw.pronAccuracy, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("PronAccuracy")) {
                return
            }
            val oldValue = __v_raw.pronAccuracy
            __v_raw.pronAccuracy = newValue
            _tRS(__v_raw, "PronAccuracy", oldValue, newValue)
        }
    override var detectedStress: Boolean?
        get() {
            return _tRG(__v_raw, "DetectedStress", __v_raw.detectedStress, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("DetectedStress")) {
                return
            }
            val oldValue = __v_raw.detectedStress
            __v_raw.detectedStress = newValue
            _tRS(__v_raw, "DetectedStress", oldValue, newValue)
        }
    /**
     * Example: setting phone from null to "a" writes "a" into __v_raw.phone and then calls
     * _tRS(__v_raw, "Phone", null, "a").
     */
    override var phone: String?
        get() {
            return _tRG(__v_raw, "Phone", __v_raw.phone, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("Phone")) {
                return
            }
            val oldValue = __v_raw.phone
            __v_raw.phone = newValue
            _tRS(__v_raw, "Phone", oldValue, newValue)
        }
    override var referencePhone: String?
        get() {
            return _tRG(__v_raw, "ReferencePhone", __v_raw.referencePhone, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("ReferencePhone")) {
                return
            }
            val oldValue = __v_raw.referencePhone
            __v_raw.referencePhone = newValue
            _tRS(__v_raw, "ReferencePhone", oldValue, newValue)
        }
    override var referenceLetter: String?
        get() {
            return _tRG(__v_raw, "ReferenceLetter", __v_raw.referenceLetter, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("ReferenceLetter")) {
                return
            }
            val oldValue = __v_raw.referenceLetter
            __v_raw.referenceLetter = newValue
            _tRS(__v_raw, "ReferenceLetter", oldValue, newValue)
        }
    override var stress: Boolean?
        get() {
            return _tRG(__v_raw, "Stress", __v_raw.stress, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("Stress")) {
                return
            }
            val oldValue = __v_raw.stress
            __v_raw.stress = newValue
            _tRS(__v_raw, "Stress", oldValue, newValue)
        }
    /**
     * MatchTag follows the same pattern, and like the others its key differs from the property
     * name only in its leading capital.
     */
    override var matchTag: Number?
        get() {
            return _tRG(__v_raw, "MatchTag", __v_raw.matchTag, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("MatchTag")) {
                return
            }
            val oldValue = __v_raw.matchTag
            __v_raw.matchTag = newValue
            _tRS(__v_raw, "MatchTag", oldValue, newValue)
        }
}
