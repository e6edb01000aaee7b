/*
 * Wraps a LessonRecordItem so that every property read and write goes to the stored raw instance
 * rather than to this object's own fields. Each getter passes the raw object, the property key,
 * the raw value and the readonly and shallow flags to _tRG, then casts the result back to the
 * property's type. Each setter first asks __v_canSet, then keeps the old raw value, writes the new
 * one into the raw object and passes the key, old value and new value to _tRS. Several wrappers
 * can share one raw instance, so a write through any of them is seen by all of them.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values passed to the LessonRecordItem constructor only fill the inherited fields when the
 * wrapper is created. The overriding accessors below never read those fields, so they stay a
 * snapshot of the raw object as it was when it was wrapped.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class LessonRecordItemReactiveObject(__v_raw: LessonRecordItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LessonRecordItem(
    __v_raw.id,
    __v_raw.class_hour,
    __v_raw.use_way,
    __v_raw.create_time,
    __v_raw.course_package_name,
    __v_raw.course_package_stage_name,
    __v_raw.teaching_materials_name,
    __v_raw.teaching_materials_class_name,
    __v_raw.foreign_teacher_name
), IUTSReactive<LessonRecordItem> {
    /**
     * This is set in the init block at the end of the class, which runs after the superclass
     * constructor has copied the raw values.
     */
    override var __v_raw: LessonRecordItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Builds a new wrapper around the same raw object with different flags, so the data stays
     * shared and only the way it is read and written changes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LessonRecordItemReactiveObject {
        return LessonRecordItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns without notice: the raw object
            // keeps its value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value has to be read before the write so that _tRS receives both values for
            // the same key.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var class_hour: Number
        get() {
            return _tRG(__v_raw, "class_hour", __v_raw.class_hour, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("class_hour")) {
                return
            }
            val oldValue = __v_raw.class_hour
            __v_raw.class_hour = value
            _tRS(__v_raw, "class_hour", oldValue, value)
        }
    override var use_way: Number
        get() {
            return _tRG(__v_raw, "use_way", __v_raw.use_way, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("use_way")) {
                return
            }
            val oldValue = __v_raw.use_way
            __v_raw.use_way = value
            _tRS(__v_raw, "use_way", oldValue, value)
        }
    override var create_time: Number
        get() {
            return _tRG(__v_raw, "create_time", __v_raw.create_time, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("create_time")) {
                return
            }
            val oldValue = __v_raw.create_time
            __v_raw.create_time = value
            _tRS(__v_raw, "create_time", oldValue, value)
        }
    /**
     * For the nullable name fields the getter casts to String?, so a null raw value passes through
     * unchanged instead of failing the cast.
     */
    override var course_package_name: String?
        get() {
            return _tRG(__v_raw, "course_package_name", __v_raw.course_package_name, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (!__v_canSet("course_package_name")) {
                return
            }
            val oldValue = __v_raw.course_package_name
            __v_raw.course_package_name = value
            _tRS(__v_raw, "course_package_name", oldValue, value)
        }
    override var course_package_stage_name: String?
        get() {
            return _tRG(__v_raw, "course_package_stage_name", __v_raw.course_package_stage_name, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (!__v_canSet("course_package_stage_name")) {
                return
            }
            val oldValue = __v_raw.course_package_stage_name
            __v_raw.course_package_stage_name = value
            _tRS(__v_raw, "course_package_stage_name", oldValue, value)
        }
    override var teaching_materials_name: String?
        get() {
            return _tRG(__v_raw, "teaching_materials_name", __v_raw.teaching_materials_name, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (!__v_canSet("teaching_materials_name")) {
                return
            }
            val oldValue = __v_raw.teaching_materials_name
            __v_raw.teaching_materials_name = value
            _tRS(__v_raw, "teaching_materials_name", oldValue, value)
        }
    override var teaching_materials_class_name: String?
        get() {
            return _tRG(__v_raw, "teaching_materials_class_name", __v_raw.teaching_materials_class_name, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (!__v_canSet("teaching_materials_class_name")) {
                return
            }
            val oldValue = __v_raw.teaching_materials_class_name
            __v_raw.teaching_materials_class_name = value
            _tRS(__v_raw, "teaching_materials_class_name", oldValue, value)
        }
    override var foreign_teacher_name: String?
        get() {
            return _tRG(__v_raw, "foreign_teacher_name", __v_raw.foreign_teacher_name, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (!__v_canSet("foreign_teacher_name")) {
                return
            }
            val oldValue = __v_raw.foreign_teacher_name
            __v_raw.foreign_teacher_name = value
            _tRS(__v_raw, "foreign_teacher_name", oldValue, value)
        }
    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
