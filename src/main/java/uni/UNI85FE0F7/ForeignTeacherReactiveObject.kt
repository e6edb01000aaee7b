/*
 * Wraps a ForeignTeacher so that every access to id, name, avatar, speed and voice_id is routed to
 * the raw object. Getters hand the raw value and the readonly and shallow flags to _tRG and return
 * its result. Setters consult __v_canSet and, when it refuses, leave the field unchanged with no
 * error. Otherwise they store the new value on the raw object and pass the old and new values to
 * _tRS. Because clones keep the same raw object, all wrappers of one teacher share its state.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Superclass construction copies the raw object's current values, but the overriding accessors
 * below never read those copies; all state lives in __v_raw.
 */
class ForeignTeacherReactiveObject (
    __v_raw: ForeignTeacher,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
): ForeignTeacher(__v_raw.id, __v_raw.name, __v_raw.avatar, __v_raw.speed, __v_raw.voice_id), IUTSReactive<ForeignTeacher> {
    override var __v_raw: ForeignTeacher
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
     * Only the three flags change; the new wrapper keeps the same __v_raw, so edits through either
     * wrapper reach the same teacher.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ForeignTeacherReactiveObject {
        return ForeignTeacherReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns silently, so callers cannot tell from the setter alone
            // whether the value changed.
            if (!__v_canSet("id")) {
                return
            }
            // Capturing the old value before the assignment is what lets _tRS receive the previous
            // value rather than the new one twice.
            val _old_id = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", _old_id, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val _old_name = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", _old_name, value)
        }
    override var avatar: String
        get() {
            return _tRG(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatar")) {
                return
            }
            val _old_avatar = __v_raw.avatar
            __v_raw.avatar = value
            _tRS(__v_raw, "avatar", _old_avatar, value)
        }
    override var speed: String
        get() {
            return _tRG(__v_raw, "speed", __v_raw.speed, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("speed")) {
                return
            }
            val _old_speed = __v_raw.speed
            __v_raw.speed = value
            _tRS(__v_raw, "speed", _old_speed, value)
        }
    override var voice_id: String
        get() {
            return _tRG(__v_raw, "voice_id", __v_raw.voice_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("voice_id")) {
                return
            }
            val _old_voice_id = __v_raw.voice_id
            __v_raw.voice_id = value
            _tRS(__v_raw, "voice_id", _old_voice_id, value)
        }
}
