/*
 * Wraps a Rooms record so that every field read and write goes through the reactivity helpers
 * instead of the record's own storage. Each of the fifteen overridden properties reads from
 * __v_raw and hands the value, its key and the readonly and shallow flags to _tRG. Each setter
 * first asks __v_canSet, then saves the old raw value, writes the new one into __v_raw and reports
 * the key with the old and new values to _tRS. The four __v_ flags are set once in init, and
 * __v_clone makes a new wrapper over the same raw record with other flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The Rooms superclass is built from copies of the raw record's field values, but the overridden
 * accessors below never read those inherited values. All state lives in __v_raw, so a change made
 * directly on the raw record is seen through this wrapper.
 */
class RoomsReactiveObject(__v_raw: Rooms, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Rooms(__v_raw.package_id, __v_raw.package_name, __v_raw.package_stage_id, __v_raw.package_stage_name, __v_raw.materials_id, __v_raw.materials_name, __v_raw.materials_class_id, __v_raw.class_name, __v_raw.cover_url, __v_raw.status, __v_raw.room_id, __v_raw.teaching_id, __v_raw.update_time, __v_raw.teatcher_video_url, __v_raw.video_stillness_url), IUTSReactive<Rooms> {
    /**
     * Holds the single record that every getter reads and every setter writes, so it must be
     * assigned before any accessor is used.
     */
    override var __v_raw: Rooms
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override var package_id: Number?
        get() {
            // Reads the current value from the raw record on every call and returns the result of
            // _tRG rather than the stored value directly, with the readonly and shallow flags
            // passed along each time.
            return _tRG(__v_raw, "package_id", __v_raw.package_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: no exception is
            // thrown, the raw record is not changed and _tRS is not called.
            if (!__v_canSet("package_id")) {
                return
            }
            // The old value must be captured before the write below, because reading it afterwards
            // would pass the new value to _tRS twice.
            val oldValue = __v_raw.package_id
            __v_raw.package_id = value
            // _tRS runs only after the raw record already holds the new value, and it runs even
            // when the new value equals the old one, since no comparison is made here.
            _tRS(__v_raw, "package_id", oldValue, value)
        }
    override var package_name: String?
        get() {
            return _tRG(__v_raw, "package_name", __v_raw.package_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("package_name")) {
                return
            }
            val oldValue = __v_raw.package_name
            __v_raw.package_name = value
            _tRS(__v_raw, "package_name", oldValue, value)
        }
    override var package_stage_id: Number?
        get() {
            return _tRG(__v_raw, "package_stage_id", __v_raw.package_stage_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("package_stage_id")) {
                return
            }
            val oldValue = __v_raw.package_stage_id
            __v_raw.package_stage_id = value
            _tRS(__v_raw, "package_stage_id", oldValue, value)
        }
    override var package_stage_name: String?
        get() {
            return _tRG(__v_raw, "package_stage_name", __v_raw.package_stage_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("package_stage_name")) {
                return
            }
            val oldValue = __v_raw.package_stage_name
            __v_raw.package_stage_name = value
            _tRS(__v_raw, "package_stage_name", oldValue, value)
        }
    override var materials_id: Number?
        get() {
            return _tRG(__v_raw, "materials_id", __v_raw.materials_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("materials_id")) {
                return
            }
            val oldValue = __v_raw.materials_id
            __v_raw.materials_id = value
            _tRS(__v_raw, "materials_id", oldValue, value)
        }
    override var materials_name: String?
        get() {
            return _tRG(__v_raw, "materials_name", __v_raw.materials_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("materials_name")) {
                return
            }
            val oldValue = __v_raw.materials_name
            __v_raw.materials_name = value
            _tRS(__v_raw, "materials_name", oldValue, value)
        }
    override var materials_class_id: Number?
        get() {
            return _tRG(__v_raw, "materials_class_id", __v_raw.materials_class_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("materials_class_id")) {
                return
            }
            val oldValue = __v_raw.materials_class_id
            __v_raw.materials_class_id = value
            _tRS(__v_raw, "materials_class_id", oldValue, value)
        }
    override var class_name: String?
        get() {
            return _tRG(__v_raw, "class_name", __v_raw.class_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("class_name")) {
                return
            }
            val oldValue = __v_raw.class_name
            __v_raw.class_name = value
            _tRS(__v_raw, "class_name", oldValue, value)
        }
    override var cover_url: String?
        get() {
            return _tRG(__v_raw, "cover_url", __v_raw.cover_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("cover_url")) {
                return
            }
            val oldValue = __v_raw.cover_url
            __v_raw.cover_url = value
            _tRS(__v_raw, "cover_url", oldValue, value)
        }
    /**
     * status holds an array reference: the setter stores the given array itself, not a copy, and a
     * null array is accepted like any other value.
     */
    override var status: UTSArray<Number>?
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var room_id: Number?
        get() {
            return _tRG(__v_raw, "room_id", __v_raw.room_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("room_id")) {
                return
            }
            // Worked case: with room_id at 5, setting 7 saves 5 here, stores 7, then calls
            // _tRS(raw, "room_id", 5, 7); setting null follows the same path with null as the new
            // value.
            val oldValue = __v_raw.room_id
            __v_raw.room_id = value
            _tRS(__v_raw, "room_id", oldValue, value)
        }
    override var teaching_id: Number?
        get() {
            return _tRG(__v_raw, "teaching_id", __v_raw.teaching_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("teaching_id")) {
                return
            }
            val oldValue = __v_raw.teaching_id
            __v_raw.teaching_id = value
            _tRS(__v_raw, "teaching_id", oldValue, value)
        }
    override var update_time: Number?
        get() {
            return _tRG(__v_raw, "update_time", __v_raw.update_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("update_time")) {
                return
            }
            val oldValue = __v_raw.update_time
            __v_raw.update_time = value
            _tRS(__v_raw, "update_time", oldValue, value)
        }
    override var teatcher_video_url: String?
        get() {
            return _tRG(__v_raw, "teatcher_video_url", __v_raw.teatcher_video_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("teatcher_video_url")) {
                return
            }
            val oldValue = __v_raw.teatcher_video_url
            __v_raw.teatcher_video_url = value
            _tRS(__v_raw, "teatcher_video_url", oldValue, value)
        }
    override var video_stillness_url: String?
        get() {
            return _tRG(__v_raw, "video_stillness_url", __v_raw.video_stillness_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("video_stillness_url")) {
                return
            }
            val oldValue = __v_raw.video_stillness_url
            __v_raw.video_stillness_url = value
            _tRS(__v_raw, "video_stillness_url", oldValue, value)
        }
    /**
     * Returns a new wrapper over the same raw record rather than a copy of it, so only the flags
     * differ, and writes through the clone land in the record this wrapper reads.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RoomsReactiveObject {
        return RoomsReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    /**
     * The constructor parameters shadow the properties inside this block, so the this. prefix is
     * what makes each line assign the field instead of assigning the parameter to itself.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
