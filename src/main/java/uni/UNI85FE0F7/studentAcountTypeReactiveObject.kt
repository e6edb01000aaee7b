/*
 * Wraps a studentAcountType so its four properties read and write through to the wrapped raw
 * object, not to the fields inherited from the superclass. Reads pass the raw object, property
 * name, current value and the readonly and shallow flags to _tRG and return its result. Writes are
 * gated by __v_canSet, store into the raw object, then hand the old and new values to _tRS.
 * __v_clone builds another wrapper over the same raw object with new flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class studentAcountTypeReactiveObject : studentAcountType, IUTSReactive<studentAcountType> {
    override var `__v_raw`: studentAcountType
    override var `__v_isReadonly`: Boolean
    override var `__v_isShallow`: Boolean
    override var `__v_skip`: Boolean
    /**
     * The superclass fields are filled from the raw object only here; later reads never use them,
     * because every property override goes to __v_raw.
     */
    constructor(`__v_raw`: studentAcountType, `__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean) : super(studentId = `__v_raw`.studentId, studentName = `__v_raw`.studentName, token = `__v_raw`.token, default = `__v_raw`.default) {
        this.`__v_raw` = `__v_raw`
        this.`__v_isReadonly` = `__v_isReadonly`
        this.`__v_isShallow` = `__v_isShallow`
        this.`__v_skip` = `__v_skip`
    }
    /**
     * The clone shares this wrapper's __v_raw instance, so a write through either wrapper is seen
     * by both.
     */
    override fun __v_clone(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): studentAcountTypeReactiveObject {
        return studentAcountTypeReactiveObject(`__v_raw`, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
    override var studentId: Number
        get() {
            return _tRG(`__v_raw`, "studentId", `__v_raw`.studentId, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            // When __v_canSet rejects the key, the assignment is dropped without error and _tRS is
            // not called.
            if (!`__v_canSet`("studentId")) {
                return
            }
            val raw = `__v_raw`
            // The old value is read before the write so _tRS gets both; setting studentId from 3
            // to 5 passes 3 and 5.
            val oldValue = `__v_raw`.studentId
            val newValue = value
            `__v_raw`.studentId = newValue
            _tRS(raw, "studentId", oldValue, newValue)
        }
    override var studentName: String
        get() {
            return _tRG(`__v_raw`, "studentName", `__v_raw`.studentName, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("studentName")) {
                return
            }
            val raw = `__v_raw`
            val oldValue = `__v_raw`.studentName
            val newValue = value
            `__v_raw`.studentName = newValue
            _tRS(raw, "studentName", oldValue, newValue)
        }
    override var token: String
        get() {
            return _tRG(`__v_raw`, "token", `__v_raw`.token, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("token")) {
                return
            }
            val raw = `__v_raw`
            val oldValue = `__v_raw`.token
            val newValue = value
            `__v_raw`.token = newValue
            _tRS(raw, "token", oldValue, newValue)
        }
    override var default: Number
        get() {
            return _tRG(`__v_raw`, "default", `__v_raw`.default, `__v_isReadonly`, `__v_isShallow`)
        }
        set(value) {
            if (!`__v_canSet`("default")) {
                return
            }
            val raw = `__v_raw`
            val oldValue = `__v_raw`.default
            val newValue = value
            `__v_raw`.default = newValue
            _tRS(raw, "default", oldValue, newValue)
        }
}
