/*
 * Gives StudentClassTime a reactive proxy in which each field is overridden. Reads pass through
 * _tRG together with the readonly and shallow flags. Writes go to the wrapped __v_raw object and
 * are reported through _tRS with the old and new value. The superclass constructor is filled from
 * the raw object's current values only to satisfy its parameters, and the overridden accessors
 * never touch those copies. The raw object therefore stays the one place the data lives, and a
 * change made through any wrapper is seen by every other wrapper of the same raw object.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The twelve arguments must follow StudentClassTime's parameter order. Adding a field there means
 * extending this call and adding a matching override below.
 */
internal class StudentClassTimeReactiveObject(__v_raw: StudentClassTime, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : StudentClassTime(__v_raw.id, __v_raw.student_id, __v_raw.teacher_name, __v_raw.teacher_avatar, __v_raw.times, __v_raw.serial, __v_raw.nickname, __v_raw.userrole, __v_raw.password, __v_raw.status_name, __v_raw.status, __v_raw.teacher_id), IUTSReactive<StudentClassTime> {
    override var __v_raw: StudentClassTime = __v_raw
    /**
     * These flags are forwarded to _tRG on each read, and __v_clone builds a new wrapper with
     * different flags over the same raw object.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses the key, the write is silently dropped: the raw object keeps
            // its value and nothing is reported.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is captured before the assignment so that _tRS receives both values.
            // For example, writing 5 over 3 passes 3 and then 5.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var student_id: Number
        get() = _tRG(__v_raw, "student_id", __v_raw.student_id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("student_id")) {
                return
            }
            val oldValue = __v_raw.student_id
            __v_raw.student_id = value
            _tRS(__v_raw, "student_id", oldValue, value)
        }
    override var teacher_name: String
        get() = _tRG(__v_raw, "teacher_name", __v_raw.teacher_name, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("teacher_name")) {
                return
            }
            val oldValue = __v_raw.teacher_name
            __v_raw.teacher_name = value
            _tRS(__v_raw, "teacher_name", oldValue, value)
        }
    override var teacher_avatar: String
        get() = _tRG(__v_raw, "teacher_avatar", __v_raw.teacher_avatar, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("teacher_avatar")) {
                return
            }
            val oldValue = __v_raw.teacher_avatar
            __v_raw.teacher_avatar = value
            _tRS(__v_raw, "teacher_avatar", oldValue, value)
        }
    override var times: String
        get() = _tRG(__v_raw, "times", __v_raw.times, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("times")) {
                return
            }
            val oldValue = __v_raw.times
            __v_raw.times = value
            _tRS(__v_raw, "times", oldValue, value)
        }
    override var serial: String
        get() = _tRG(__v_raw, "serial", __v_raw.serial, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("serial")) {
                return
            }
            val oldValue = __v_raw.serial
            __v_raw.serial = value
            _tRS(__v_raw, "serial", oldValue, value)
        }
    override var nickname: String
        get() = _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", oldValue, value)
        }
    override var userrole: Number
        get() = _tRG(__v_raw, "userrole", __v_raw.userrole, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("userrole")) {
                return
            }
            val oldValue = __v_raw.userrole
            __v_raw.userrole = value
            _tRS(__v_raw, "userrole", oldValue, value)
        }
    override var password: String
        get() = _tRG(__v_raw, "password", __v_raw.password, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("password")) {
                return
            }
            val oldValue = __v_raw.password
            __v_raw.password = value
            _tRS(__v_raw, "password", oldValue, value)
        }
    /**
     * status_name is the only nullable field, so null passes through both the getter and the
     * setter unchanged.
     */
    override var status_name: String?
        get() = _tRG(__v_raw, "status_name", __v_raw.status_name, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("status_name")) {
                return
            }
            val oldValue = __v_raw.status_name
            __v_raw.status_name = value
            _tRS(__v_raw, "status_name", oldValue, value)
        }
    override var status: Number
        get() = _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    /**
     * This follows the same guard, capture, write and report order as the fields above, and that
     * order should be kept when adding a field.
     */
    override var teacher_id: Number
        get() = _tRG(__v_raw, "teacher_id", __v_raw.teacher_id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("teacher_id")) {
                return
            }
            val oldValue = __v_raw.teacher_id
            __v_raw.teacher_id = value
            _tRS(__v_raw, "teacher_id", oldValue, value)
        }
    /**
     * Shares __v_raw rather than copying it, so writes made through a clone show up in this
     * wrapper and in the original.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StudentClassTimeReactiveObject {
        return StudentClassTimeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
