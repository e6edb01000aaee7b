/*
 * Wraps a DayClassTimes record so that every property read and write goes to the wrapped __v_raw
 * object rather than to the fields inherited from the superclass. Each getter hands _tRG the raw
 * object, the property key, the current raw value and the readonly and shallow flags, then returns
 * what _tRG gives back. Each setter first asks __v_canSet about the key, then writes the new value
 * onto __v_raw and passes the key with the old and new values to _tRS. Clones share one raw
 * object, so a write through any wrapper shows through all of them.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets the raw object's values only to fill its parameters; every
 * property is overridden with a custom getter and setter, so this class never reads or writes
 * those inherited copies afterwards.
 */
@Suppress("invisible_reference","invisible_member","NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
class DayClassTimesReactiveObject constructor(__v_raw: DayClassTimes, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DayClassTimes(__v_raw.id, __v_raw.student_id, __v_raw.type_name, __v_raw.class_name, __v_raw.status, __v_raw.status_name, __v_raw.teacher_id, __v_raw.teacher_name, __v_raw.teacher_avatar, __v_raw.start_time, __v_raw.class_times, __v_raw.serial, __v_raw.userrole, __v_raw.confuserpwd, __v_raw.files_name, ), IUTSReactive<DayClassTimes> {
    /**
     * Holds the real value of every property; reassigning it redirects all later reads and writes
     * to the new object.
     */
    open override var __v_raw: DayClassTimes = __v_raw
    /**
     * This flag and __v_isShallow go to _tRG on every read; __v_skip is only stored and passed on
     * by __v_clone.
     */
    open override var __v_isReadonly: Boolean = __v_isReadonly
    open override var __v_isShallow: Boolean = __v_isShallow
    open override var __v_skip: Boolean = __v_skip
    /**
     * Wraps the same __v_raw with new flags, so the clone and the original read and write one
     * shared record, not copies.
     */
    open override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DayClassTimesReactiveObject {
        return DayClassTimesReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * All fifteen properties follow this pattern: read the value from __v_raw and return whatever
     * _tRG yields for it under the current readonly and shallow flags.
     */
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: no exception,
            // no change to __v_raw and no _tRS call.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be taken before the write because _tRS receives both; taking it
            // afterwards would pass the new value twice.
            val _v = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", _v, value)
        }
    override var student_id: Number
        get() {
            return _tRG(__v_raw, "student_id", __v_raw.student_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("student_id")) {
                return
            }
            val _v = __v_raw.student_id
            __v_raw.student_id = value
            _tRS(__v_raw, "student_id", _v, value)
        }
    override var type_name: String
        get() {
            return _tRG(__v_raw, "type_name", __v_raw.type_name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type_name")) {
                return
            }
            val _v = __v_raw.type_name
            __v_raw.type_name = value
            _tRS(__v_raw, "type_name", _v, value)
        }
    /**
     * From here on every property except serial is nullable, so null can be stored on __v_raw and
     * passed to _tRS like any other value.
     */
    override var class_name: String?
        get() {
            return _tRG(__v_raw, "class_name", __v_raw.class_name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("class_name")) {
                return
            }
            val _v = __v_raw.class_name
            __v_raw.class_name = value
            _tRS(__v_raw, "class_name", _v, value)
        }
    override var status: Number?
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val _v = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", _v, value)
        }
    override var status_name: String?
        get() {
            return _tRG(__v_raw, "status_name", __v_raw.status_name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status_name")) {
                return
            }
            val _v = __v_raw.status_name
            __v_raw.status_name = value
            _tRS(__v_raw, "status_name", _v, value)
        }
    override var teacher_id: Number?
        get() {
            return _tRG(__v_raw, "teacher_id", __v_raw.teacher_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("teacher_id")) {
                return
            }
            val _v = __v_raw.teacher_id
            __v_raw.teacher_id = value
            _tRS(__v_raw, "teacher_id", _v, value)
        }
    override var teacher_name: String?
        get() {
            return _tRG(__v_raw, "teacher_name", __v_raw.teacher_name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("teacher_name")) {
                return
            }
            val _v = __v_raw.teacher_name
            __v_raw.teacher_name = value
            _tRS(__v_raw, "teacher_name", _v, value)
        }
    override var teacher_avatar: String?
        get() {
            return _tRG(__v_raw, "teacher_avatar", __v_raw.teacher_avatar, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("teacher_avatar")) {
                return
            }
            val _v = __v_raw.teacher_avatar
            __v_raw.teacher_avatar = value
            _tRS(__v_raw, "teacher_avatar", _v, value)
        }
    override var start_time: String?
        get() {
            return _tRG(__v_raw, "start_time", __v_raw.start_time, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("start_time")) {
                return
            }
            val _v = __v_raw.start_time
            __v_raw.start_time = value
            _tRS(__v_raw, "start_time", _v, value)
        }
    override var class_times: String?
        get() {
            return _tRG(__v_raw, "class_times", __v_raw.class_times, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("class_times")) {
                return
            }
            val _v = __v_raw.class_times
            __v_raw.class_times = value
            _tRS(__v_raw, "class_times", _v, value)
        }
    /**
     * serial is non-null, so only a String can be assigned; the order of guard, capture, write and
     * notify is the same as in every other setter.
     */
    override var serial: String
        get() {
            return _tRG(__v_raw, "serial", __v_raw.serial, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("serial")) {
                return
            }
            val _v = __v_raw.serial
            __v_raw.serial = value
            _tRS(__v_raw, "serial", _v, value)
        }
    override var userrole: Number?
        get() {
            return _tRG(__v_raw, "userrole", __v_raw.userrole, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userrole")) {
                return
            }
            val _v = __v_raw.userrole
            __v_raw.userrole = value
            _tRS(__v_raw, "userrole", _v, value)
        }
    override var confuserpwd: String?
        get() {
            return _tRG(__v_raw, "confuserpwd", __v_raw.confuserpwd, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("confuserpwd")) {
                return
            }
            val _v = __v_raw.confuserpwd
            __v_raw.confuserpwd = value
            _tRS(__v_raw, "confuserpwd", _v, value)
        }
    /**
     * This is the last wrapped property; a new DayClassTimes field needs both an override here and
     * an argument in the superclass constructor call, or reads of it would skip __v_raw.
     */
    override var files_name: String?
        get() {
            return _tRG(__v_raw, "files_name", __v_raw.files_name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("files_name")) {
                return
            }
            val _v = __v_raw.files_name
            __v_raw.files_name = value
            _tRS(__v_raw, "files_name", _v, value)
        }
}
