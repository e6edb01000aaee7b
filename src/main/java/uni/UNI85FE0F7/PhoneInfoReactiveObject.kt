package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * This is a reactive view over a PhoneInfo. The nine constructor values are not read again,
 * because each overridden property goes through __v_raw, so wrapper and raw object never hold
 * differing values.
 */
class PhoneInfoReactiveObject(__v_raw: PhoneInfo, isReadonly: Boolean, isShallow: Boolean, skip: Boolean) : PhoneInfo(__v_raw.MemBeginTime, __v_raw.MemEndTime, __v_raw.PronAccuracy, __v_raw.DetectedStress, __v_raw.Phone, __v_raw.ReferencePhone, __v_raw.ReferenceLetter, __v_raw.Stress, __v_raw.MatchTag), IUTSReactive<PhoneInfo> {
    override var __v_raw: PhoneInfo = __v_raw
    override var __v_isReadonly: Boolean = isReadonly
    override var __v_isShallow: Boolean = isShallow
    override var __v_skip: Boolean = skip
    /**
     * The clone keeps the same __v_raw; only isReadonly, isShallow and skip can differ.
     */
    override fun __v_clone(isReadonly: Boolean, isShallow: Boolean, skip: Boolean): PhoneInfoReactiveObject {
        return PhoneInfoReactiveObject(__v_raw, isReadonly, isShallow, skip)
    }
    override var MemBeginTime: Number?
        get() {
            // The getter never returns a field of this wrapper. Each read hands _tRG the current
            // raw value together with both flags.
            return _tRG(__v_raw, "MemBeginTime", __v_raw.MemBeginTime, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            // When __v_canSet refuses, the call silently does nothing: there is no raw write and
            // no _tRS call.
            if (!__v_canSet("MemBeginTime")) {
                return
            }
            // This is captured before the assignment; reading it afterwards would pass newValue as
            // both old and new.
            val oldValue = __v_raw.MemBeginTime
            __v_raw.MemBeginTime = newValue
            // _tRS runs only after the raw field already holds newValue.
            _tRS(__v_raw, "MemBeginTime", oldValue, newValue)
        }
    override var MemEndTime: Number?
        get() {
            return _tRG(__v_raw, "MemEndTime", __v_raw.MemEndTime, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("MemEndTime")) {
                return
            }
            val oldValue = __v_raw.MemEndTime
            __v_raw.MemEndTime = newValue
            _tRS(__v_raw, "MemEndTime", oldValue, newValue)
        }
    override var PronAccuracy: Number?
        get() {
            return _tRG(__v_raw, "PronAccuracy", __v_raw.PronAccuracy, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("PronAccuracy")) {
                return
            }
            val oldValue = __v_raw.PronAccuracy
            __v_raw.PronAccuracy = newValue
            _tRS(__v_raw, "PronAccuracy", oldValue, newValue)
        }
    /**
     * The remaining properties follow the same pattern. Each key string repeats its property's
     * name, so keep the two in step when renaming.
     */
    override var DetectedStress: Boolean?
        get() {
            return _tRG(__v_raw, "DetectedStress", __v_raw.DetectedStress, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("DetectedStress")) {
                return
            }
            val oldValue = __v_raw.DetectedStress
            __v_raw.DetectedStress = newValue
            _tRS(__v_raw, "DetectedStress", oldValue, newValue)
        }
    override var Phone: String?
        get() {
            return _tRG(__v_raw, "Phone", __v_raw.Phone, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("Phone")) {
                return
            }
            val oldValue = __v_raw.Phone
            __v_raw.Phone = newValue
            _tRS(__v_raw, "Phone", oldValue, newValue)
        }
    override var ReferencePhone: String?
        get() {
            return _tRG(__v_raw, "ReferencePhone", __v_raw.ReferencePhone, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("ReferencePhone")) {
                return
            }
            val oldValue = __v_raw.ReferencePhone
            __v_raw.ReferencePhone = newValue
            _tRS(__v_raw, "ReferencePhone", oldValue, newValue)
        }
    override var ReferenceLetter: String?
        get() {
            return _tRG(__v_raw, "ReferenceLetter", __v_raw.ReferenceLetter, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("ReferenceLetter")) {
                return
            }
            val oldValue = __v_raw.ReferenceLetter
            __v_raw.ReferenceLetter = newValue
            _tRS(__v_raw, "ReferenceLetter", oldValue, newValue)
        }
    override var Stress: Boolean?
        get() {
            return _tRG(__v_raw, "Stress", __v_raw.Stress, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("Stress")) {
                return
            }
            val oldValue = __v_raw.Stress
            __v_raw.Stress = newValue
            _tRS(__v_raw, "Stress", oldValue, newValue)
        }
    override var MatchTag: Number?
        get() {
            return _tRG(__v_raw, "MatchTag", __v_raw.MatchTag, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("MatchTag")) {
                return
            }
            val oldValue = __v_raw.MatchTag
            __v_raw.MatchTag = newValue
            _tRS(__v_raw, "MatchTag", oldValue, newValue)
        }
}
