/*
 * Wraps a StudentData instance so that reads and writes of its eleven properties pass through the
 * uniapp reactive helpers, while the values themselves stay in one shared raw object. Each getter
 * hands the raw object, the property key, the current raw value and the readonly and shallow flags
 * to _tRG, and returns what that call yields. Each setter first asks __v_canSet. It then captures
 * the old raw value, writes the new one into the raw object and reports the key with the old and
 * new values to _tRS. The four flag fields are filled in init from the constructor arguments.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values passed to the StudentData constructor are copies taken at construction time. The
 * overriding accessors below read and write __v_raw instead of those copies.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class StudentDataReactiveObject(__v_raw: StudentData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StudentData(id = __v_raw.id, name = __v_raw.name, avatar = __v_raw.avatar, phone = __v_raw.phone, call_number = __v_raw.call_number, buy_number = __v_raw.buy_number, appoint_number = __v_raw.appoint_number, usable_number = __v_raw.usable_number, end_time = __v_raw.end_time, usable_gj = __v_raw.usable_gj, usable_om = __v_raw.usable_om), IUTSReactive<StudentData> {
    /**
     * Shared target of every read and write; wrappers made by __v_clone point at this same
     * instance.
     */
    final override var __v_raw: StudentData
    final override var __v_isReadonly: Boolean
    final override var __v_isShallow: Boolean
    final override var __v_skip: Boolean
    /**
     * Passes this.__v_raw rather than this wrapper, so the new wrapper and this one both write
     * into the same StudentData and differ only in their flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StudentDataReactiveObject {
        return StudentDataReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        get() {
            // The raw value is read first and passed along with the key; the property's result is
            // whatever _tRG returns for that value and the two flags.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A rejected key turns the assignment into a silent no-op: the raw object keeps its
            // old value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // Captured before the write so _tRS receives both values; reading it after the
            // assignment would pass the new value twice.
            @Suppress("NAME_SHADOWING") val __v_old = __v_raw.id
            __v_raw.id = value
            // Called only once the raw object already holds the new value.
            _tRS(__v_raw, "id", __v_old, value)
        }
    /**
     * Same get and set pattern as id, keyed by the string "name"; each remaining property repeats
     * it with its own key string.
     */
    override var name: String?
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            @Suppress("NAME_SHADOWING") val __v_old = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", __v_old, value)
        }
    override var avatar: String?
        get() {
            return _tRG(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatar")) {
                return
            }
            @Suppress("NAME_SHADOWING") val __v_old = __v_raw.avatar
            __v_raw.avatar = value
            _tRS(__v_raw, "avatar", __v_old, value)
        }
    override var phone: String?
        get() {
            return _tRG(__v_raw, "phone", __v_raw.phone, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("phone")) {
                return
            }
            @Suppress("NAME_SHADOWING") val __v_old = __v_raw.phone
            __v_raw.phone = value
            _tRS(__v_raw, "phone", __v_old, value)
        }
    override var call_number: Number?
        get() {
            return _tRG(__v_raw, "call_number", __v_raw.call_number, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("call_number")) {
                return
            }
            @Suppress("NAME_SHADOWING") val __v_old = __v_raw.call_number
            __v_raw.call_number = value
            _tRS(__v_raw, "call_number", __v_old, value)
        }
    override var buy_number: Number?
        get() {
            return _tRG(__v_raw, "buy_number", __v_raw.buy_number, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("buy_number")) {
                return
            }
            @Suppress("NAME_SHADOWING") val __v_old = __v_raw.buy_number
            __v_raw.buy_number = value
            _tRS(__v_raw, "buy_number", __v_old, value)
        }
    override var appoint_number: Number?
        get() {
            return _tRG(__v_raw, "appoint_number", __v_raw.appoint_number, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("appoint_number")) {
                return
            }
            @Suppress("NAME_SHADOWING") val __v_old = __v_raw.appoint_number
            __v_raw.appoint_number = value
            _tRS(__v_raw, "appoint_number", __v_old, value)
        }
    override var usable_number: Number?
        get() {
            return _tRG(__v_raw, "usable_number", __v_raw.usable_number, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("usable_number")) {
                return
            }
            @Suppress("NAME_SHADOWING") val __v_old = __v_raw.usable_number
            __v_raw.usable_number = value
            _tRS(__v_raw, "usable_number", __v_old, value)
        }
    override var end_time: String?
        get() {
            return _tRG(__v_raw, "end_time", __v_raw.end_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("end_time")) {
                return
            }
            @Suppress("NAME_SHADOWING") val __v_old = __v_raw.end_time
            __v_raw.end_time = value
            _tRS(__v_raw, "end_time", __v_old, value)
        }
    override var usable_gj: Number?
        get() {
            return _tRG(__v_raw, "usable_gj", __v_raw.usable_gj, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("usable_gj")) {
                return
            }
            @Suppress("NAME_SHADOWING") val __v_old = __v_raw.usable_gj
            __v_raw.usable_gj = value
            _tRS(__v_raw, "usable_gj", __v_old, value)
        }
    override var usable_om: Number?
        get() {
            return _tRG(__v_raw, "usable_om", __v_raw.usable_om, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("usable_om")) {
                return
            }
            @Suppress("NAME_SHADOWING") val __v_old = __v_raw.usable_om
            __v_raw.usable_om = value
            _tRS(__v_raw, "usable_om", __v_old, value)
        }
    /**
     * Kotlin runs this block after the StudentData constructor has taken the copied values.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
