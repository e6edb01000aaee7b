/*
 * Reactive wrapper for TeacherDayTotal that routes days, numbers and times through __v_raw rather
 * than its own inherited fields. The constructor hands the raw values to the superclass, but every
 * overridden accessor then reads and writes the raw object, so those inherited copies are not what
 * callers see.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class TeacherDayTotalReactiveObject : TeacherDayTotal, IUTSReactive<TeacherDayTotal> {
    override var __v_raw: TeacherDayTotal
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: TeacherDayTotal, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.days, __v_raw.numbers, __v_raw.times) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Example: __v_clone(true, false, false) yields a wrapper over the same TeacherDayTotal with
     * __v_isReadonly set, and changes made to the raw object through this wrapper show up in it.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TeacherDayTotalReactiveObject {
        return TeacherDayTotalReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var days: String?
        set(value) {
            // When __v_canSet rejects the key, the assignment is dropped silently: there is no
            // exception, raw stays unchanged and _tRS is not called.
            if (!this.__v_canSet("days")) {
                return
            }
            // The old value is read before the write so that _tRS receives the previous value;
            // reading after the write would pass the new value twice.
            val __v_old = this.__v_raw.days
            this.__v_raw.days = value
            _tRS(this.__v_raw, "days", __v_old, value)
        }
        get() {
            return _tRG(this.__v_raw, "days", this.__v_raw.days, this.__v_isReadonly, this.__v_isShallow)
        }
    override var numbers: Number?
        set(value) {
            if (!this.__v_canSet("numbers")) {
                return
            }
            val __v_old = this.__v_raw.numbers
            this.__v_raw.numbers = value
            _tRS(this.__v_raw, "numbers", __v_old, value)
        }
        get() {
            return _tRG(this.__v_raw, "numbers", this.__v_raw.numbers, this.__v_isReadonly, this.__v_isShallow)
        }
    override var times: Any?
        set(value) {
            if (!this.__v_canSet("times")) {
                return
            }
            val __v_old = this.__v_raw.times
            this.__v_raw.times = value
            _tRS(this.__v_raw, "times", __v_old, value)
        }
        get() {
            // Because times is Any?, whatever was stored, including nested objects, is passed as
            // it is to _tRG together with the shallow flag.
            return _tRG(this.__v_raw, "times", this.__v_raw.times, this.__v_isReadonly, this.__v_isShallow)
        }
}
