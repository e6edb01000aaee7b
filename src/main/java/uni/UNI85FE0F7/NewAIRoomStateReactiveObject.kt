/*
 * Wraps a NewAIRoomState so that each of its ten properties is read and written through the raw
 * object it was built around. A getter hands __v_raw, the property name, the raw value and the
 * readonly and shallow flags to _tRG, and returns what that yields. A setter first asks
 * __v_canSet, then writes into __v_raw and passes the old and new values to _tRS. Instances come
 * from NewAIRoomState.__v_create or from __v_clone, and every wrapper built from one raw object
 * shares its state.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The overrides below never read the values passed up to the NewAIRoomState constructor. They
 * always go to __v_raw, so a change made directly on the raw object is seen through this wrapper
 * at once.
 */
internal class NewAIRoomStateReactiveObject(__v_raw: NewAIRoomState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): NewAIRoomState (__v_raw.roomId, __v_raw.isContinueClass, __v_raw.aiRoomSpeakStatus, __v_raw.aiRoomErrorStatus, __v_raw.teacher, __v_raw.score, __v_raw.teacherVideoUrl, __v_raw.teacherIdleVideoUrl, __v_raw.playbackRate, __v_raw.settingData), IUTSReactive<NewAIRoomState> {
    /**
     * __v_raw is the one object every accessor in this class reads and writes. The three flags are
     * set once per wrapper in init.
     */
    override var __v_raw: NewAIRoomState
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
     * Returns a new wrapper over the same __v_raw with other flags, for example a readonly view of
     * a writable one. A write through either wrapper changes the shared raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): NewAIRoomStateReactiveObject {
        return NewAIRoomStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var roomId: String
        get() {
            // Does not return __v_raw.roomId directly: the value is routed through _tRG with both
            // flags, and the result of that call is what callers see.
            return _tRG(__v_raw, "roomId", __v_raw.roomId, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            // When __v_canSet refuses the key, the assignment is dropped: nothing is written, _tRS
            // is not called, and no exception reaches the caller.
            if (!__v_canSet("roomId")) {
                return
            }
            // The old value must be read before the write below, otherwise _tRS would receive the
            // new value twice.
            val oldValue = __v_raw.roomId
            __v_raw.roomId = newValue
            _tRS(__v_raw, "roomId", oldValue, newValue)
        }
    override var isContinueClass: Boolean
        get() {
            return _tRG(__v_raw, "isContinueClass", __v_raw.isContinueClass, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("isContinueClass")) {
                return
            }
            val oldValue = __v_raw.isContinueClass
            __v_raw.isContinueClass = newValue
            _tRS(__v_raw, "isContinueClass", oldValue, newValue)
        }
    override var aiRoomSpeakStatus: String
        get() {
            return _tRG(__v_raw, "aiRoomSpeakStatus", __v_raw.aiRoomSpeakStatus, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("aiRoomSpeakStatus")) {
                return
            }
            val oldValue = __v_raw.aiRoomSpeakStatus
            __v_raw.aiRoomSpeakStatus = newValue
            _tRS(__v_raw, "aiRoomSpeakStatus", oldValue, newValue)
        }
    override var aiRoomErrorStatus: String
        get() {
            return _tRG(__v_raw, "aiRoomErrorStatus", __v_raw.aiRoomErrorStatus, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("aiRoomErrorStatus")) {
                return
            }
            val oldValue = __v_raw.aiRoomErrorStatus
            __v_raw.aiRoomErrorStatus = newValue
            _tRS(__v_raw, "aiRoomErrorStatus", oldValue, newValue)
        }
    override var teacher: ForeignTeacher
        get() {
            // Unlike the String and Boolean properties, this passes a whole ForeignTeacher object
            // to _tRG. What comes back for that nested object is decided there, not in this class.
            return _tRG(__v_raw, "teacher", __v_raw.teacher, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("teacher")) {
                return
            }
            val oldValue = __v_raw.teacher
            __v_raw.teacher = newValue
            _tRS(__v_raw, "teacher", oldValue, newValue)
        }
    override var score: Number
        get() {
            return _tRG(__v_raw, "score", __v_raw.score, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("score")) {
                return
            }
            val oldValue = __v_raw.score
            // score is a Number, so any numeric type is stored as given; no range check or
            // rounding happens before the write.
            __v_raw.score = newValue
            _tRS(__v_raw, "score", oldValue, newValue)
        }
    override var teacherVideoUrl: String
        get() {
            return _tRG(__v_raw, "teacherVideoUrl", __v_raw.teacherVideoUrl, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("teacherVideoUrl")) {
                return
            }
            val oldValue = __v_raw.teacherVideoUrl
            __v_raw.teacherVideoUrl = newValue
            _tRS(__v_raw, "teacherVideoUrl", oldValue, newValue)
        }
    override var teacherIdleVideoUrl: String
        get() {
            return _tRG(__v_raw, "teacherIdleVideoUrl", __v_raw.teacherIdleVideoUrl, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("teacherIdleVideoUrl")) {
                return
            }
            val oldValue = __v_raw.teacherIdleVideoUrl
            __v_raw.teacherIdleVideoUrl = newValue
            _tRS(__v_raw, "teacherIdleVideoUrl", oldValue, newValue)
        }
    override var playbackRate: Number
        get() {
            return _tRG(__v_raw, "playbackRate", __v_raw.playbackRate, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("playbackRate")) {
                return
            }
            val oldValue = __v_raw.playbackRate
            __v_raw.playbackRate = newValue
            _tRS(__v_raw, "playbackRate", oldValue, newValue)
        }
    override var settingData: SettingData
        get() {
            return _tRG(__v_raw, "settingData", __v_raw.settingData, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("settingData")) {
                return
            }
            val oldValue = __v_raw.settingData
            // This swaps the whole SettingData reference in the raw object, and the earlier
            // reference is what _tRS receives as oldValue.
            __v_raw.settingData = newValue
            _tRS(__v_raw, "settingData", oldValue, newValue)
        }
}
