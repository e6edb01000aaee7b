/*
 * Gives CreateRoomData a reactive view by keeping a reference to one raw CreateRoomData and
 * forwarding each of its eight properties to that object. Reads pass the raw object, the field
 * name, its current value and the readonly and shallow flags to _tRG. Writes are gated by
 * __v_canSet, applied to the raw object, and then reported with old and new values to _tRS.
 * Instances come from CreateRoomData.__v_create, or from __v_clone, which reuses the same raw
 * object with new flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values copied into the superclass constructor are shadowed by the overrides below. What
 * callers see always comes from __v_raw.
 */
class CreateRoomDataReactiveObject(__v_raw: CreateRoomData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : CreateRoomData(__v_raw.foreign_teacher_id, __v_raw.course_package_id, __v_raw.course_package_stage_id, __v_raw.teaching_materials_id, __v_raw.teaching_materials_class_id, __v_raw.class_fee, __v_raw.video_url, __v_raw.video_stillness_url), IUTSReactive<CreateRoomData> {
    /**
     * Every property of this wrapper reads and writes through this reference. Wrappers sharing one
     * raw object observe each other's writes.
     */
    override var __v_raw: CreateRoomData
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Shares the raw object rather than copying it. A clone made with different flags still reads
     * and writes the same eight fields.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CreateRoomDataReactiveObject {
        return CreateRoomDataReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var foreign_teacher_id: Number?
        get() {
            // The field value is read from the raw object at each access. The key string must stay
            // identical to the property name used in the setter's _tRS call.
            return _tRG(this.__v_raw, "foreign_teacher_id", this.__v_raw.foreign_teacher_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write silently leaves the raw field unchanged, and _tRS is not notified.
            if (!__v_canSet("foreign_teacher_id")) {
                return
            }
            // Captured before the assignment so that _tRS receives the previous value rather than
            // the new one.
            val oldValue = this.__v_raw.foreign_teacher_id
            this.__v_raw.foreign_teacher_id = value
            // The explicit type argument is Number for the six numeric fields and String for the
            // two URL fields below. The old and new values passed may still be null.
            _tRS<Number>(this.__v_raw, "foreign_teacher_id", oldValue, value)
        }
    override var course_package_id: Number?
        get() {
            return _tRG(this.__v_raw, "course_package_id", this.__v_raw.course_package_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("course_package_id")) {
                return
            }
            val oldValue = this.__v_raw.course_package_id
            this.__v_raw.course_package_id = value
            _tRS<Number>(this.__v_raw, "course_package_id", oldValue, value)
        }
    override var course_package_stage_id: Number?
        get() {
            return _tRG(this.__v_raw, "course_package_stage_id", this.__v_raw.course_package_stage_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("course_package_stage_id")) {
                return
            }
            val oldValue = this.__v_raw.course_package_stage_id
            this.__v_raw.course_package_stage_id = value
            _tRS<Number>(this.__v_raw, "course_package_stage_id", oldValue, value)
        }
    override var teaching_materials_id: Number?
        get() {
            return _tRG(this.__v_raw, "teaching_materials_id", this.__v_raw.teaching_materials_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("teaching_materials_id")) {
                return
            }
            val oldValue = this.__v_raw.teaching_materials_id
            this.__v_raw.teaching_materials_id = value
            _tRS<Number>(this.__v_raw, "teaching_materials_id", oldValue, value)
        }
    override var teaching_materials_class_id: Number?
        get() {
            return _tRG(this.__v_raw, "teaching_materials_class_id", this.__v_raw.teaching_materials_class_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("teaching_materials_class_id")) {
                return
            }
            val oldValue = this.__v_raw.teaching_materials_class_id
            this.__v_raw.teaching_materials_class_id = value
            _tRS<Number>(this.__v_raw, "teaching_materials_class_id", oldValue, value)
        }
    override var class_fee: Number?
        get() {
            return _tRG(this.__v_raw, "class_fee", this.__v_raw.class_fee, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("class_fee")) {
                return
            }
            val oldValue = this.__v_raw.class_fee
            this.__v_raw.class_fee = value
            _tRS<Number>(this.__v_raw, "class_fee", oldValue, value)
        }
    /**
     * Same flow as the numeric fields: a gate check, then capturing the old value, writing to raw
     * and notifying.
     */
    override var video_url: String?
        get() {
            return _tRG(this.__v_raw, "video_url", this.__v_raw.video_url, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("video_url")) {
                return
            }
            val oldValue = this.__v_raw.video_url
            this.__v_raw.video_url = value
            _tRS<String>(this.__v_raw, "video_url", oldValue, value)
        }
    override var video_stillness_url: String?
        get() {
            return _tRG(this.__v_raw, "video_stillness_url", this.__v_raw.video_stillness_url, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("video_stillness_url")) {
                return
            }
            val oldValue = this.__v_raw.video_stillness_url
            this.__v_raw.video_stillness_url = value
            _tRS<String>(this.__v_raw, "video_stillness_url", oldValue, value)
        }
    /**
     * Assigns the wrapper's own state after the superclass constructor has run. The accessors
     * depend on __v_raw being set here.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
