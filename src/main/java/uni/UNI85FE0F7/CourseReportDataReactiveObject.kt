/*
 * Wraps an existing CourseReportData so that every field read and write on the wrapper is routed
 * to that one raw instance through the uni-app reactive helpers. Each getter hands _tRG the raw
 * object, the field key, the current raw value and the wrapper's readonly and shallow flags, and
 * returns whatever _tRG gives back. Each setter first asks __v_canSet, then writes the raw field,
 * then reports the key with its old and new values to _tRS. The raw reference and the flags are
 * set once in init, and __v_clone is how a differently flagged view of the same data is obtained.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives a snapshot of the raw values only to satisfy
 * CourseReportData's constructor. Every property below is overridden to read and write __v_raw, so
 * those copied values are not what the wrapper's accessors return.
 */
class CourseReportDataReactiveObject(__v_raw: CourseReportData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : CourseReportData(__v_raw.user_classroom_id, __v_raw.comment, __v_raw.comment_en, __v_raw.teaching_materials_class_name, __v_raw.word_num, __v_raw.sentence_num, __v_raw.level, __v_raw.class_count, __v_raw.class_completed_count, __v_raw.foreign_teacher_id, __v_raw.foreign_teacher_nickname, __v_raw.foreign_teacher_image_url, __v_raw.voice_id), IUTSReactive<CourseReportData> {
    /**
     * The shared data instance. All thirteen overridden properties read and write this object, so
     * several wrappers over one raw instance see each other's changes.
     */
    override var __v_raw: CourseReportData
    /**
     * This class passes the flag to _tRG on each read. Setters do not read it directly and instead
     * ask __v_canSet whether a write may proceed.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Builds a new wrapper over the same __v_raw rather than a copy of the data. A write through
     * one wrapper therefore changes the raw field that the other wrapper's getters read.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CourseReportDataReactiveObject {
        return CourseReportDataReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var user_classroom_id: Number
        get() {
            // The raw value is read fresh on every access and is not cached. The key string is the
            // field's name as given to _tRG and _tRS, so renaming a property means changing both
            // strings in its accessors.
            return _tRG(this.__v_raw, "user_classroom_id", this.__v_raw.user_classroom_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns silently: no exception is thrown, the raw field keeps its
            // value and _tRS is not called.
            if (!__v_canSet("user_classroom_id")) {
                return
            }
            // The old value must be captured before the assignment below. Reading it afterwards
            // would hand _tRS the new value twice.
            val oldValue = this.__v_raw.user_classroom_id
            this.__v_raw.user_classroom_id = value
            // Runs only after the raw field already holds the new value. No comparison is made
            // here, so it is called even when the new value equals the old one.
            _tRS(this.__v_raw, "user_classroom_id", oldValue, value)
        }
    override var comment: String
        get() {
            return _tRG(this.__v_raw, "comment", this.__v_raw.comment, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("comment")) {
                return
            }
            val oldValue = this.__v_raw.comment
            this.__v_raw.comment = value
            _tRS(this.__v_raw, "comment", oldValue, value)
        }
    override var comment_en: String
        get() {
            return _tRG(this.__v_raw, "comment_en", this.__v_raw.comment_en, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("comment_en")) {
                return
            }
            val oldValue = this.__v_raw.comment_en
            this.__v_raw.comment_en = value
            _tRS(this.__v_raw, "comment_en", oldValue, value)
        }
    override var teaching_materials_class_name: String
        get() {
            return _tRG(this.__v_raw, "teaching_materials_class_name", this.__v_raw.teaching_materials_class_name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("teaching_materials_class_name")) {
                return
            }
            val oldValue = this.__v_raw.teaching_materials_class_name
            this.__v_raw.teaching_materials_class_name = value
            _tRS(this.__v_raw, "teaching_materials_class_name", oldValue, value)
        }
    override var word_num: Number
        get() {
            // Number fields such as this one are passed through unchanged. The wrapper does no
            // conversion between integer and floating kinds.
            return _tRG(this.__v_raw, "word_num", this.__v_raw.word_num, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("word_num")) {
                return
            }
            val oldValue = this.__v_raw.word_num
            this.__v_raw.word_num = value
            _tRS(this.__v_raw, "word_num", oldValue, value)
        }
    override var sentence_num: Number
        get() {
            return _tRG(this.__v_raw, "sentence_num", this.__v_raw.sentence_num, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sentence_num")) {
                return
            }
            val oldValue = this.__v_raw.sentence_num
            this.__v_raw.sentence_num = value
            _tRS(this.__v_raw, "sentence_num", oldValue, value)
        }
    override var level: String
        get() {
            return _tRG(this.__v_raw, "level", this.__v_raw.level, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("level")) {
                return
            }
            val oldValue = this.__v_raw.level
            this.__v_raw.level = value
            _tRS(this.__v_raw, "level", oldValue, value)
        }
    override var class_count: Number
        get() {
            return _tRG(this.__v_raw, "class_count", this.__v_raw.class_count, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("class_count")) {
                return
            }
            val oldValue = this.__v_raw.class_count
            this.__v_raw.class_count = value
            _tRS(this.__v_raw, "class_count", oldValue, value)
        }
    override var class_completed_count: Number
        get() {
            return _tRG(this.__v_raw, "class_completed_count", this.__v_raw.class_completed_count, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("class_completed_count")) {
                return
            }
            val oldValue = this.__v_raw.class_completed_count
            this.__v_raw.class_completed_count = value
            _tRS(this.__v_raw, "class_completed_count", oldValue, value)
        }
    /**
     * From here on the fields are nullable. Null can be the old value, the new value or both when
     * handed to _tRS, and _tRG may receive a null raw value.
     */
    override var foreign_teacher_id: Number?
        get() {
            return _tRG(this.__v_raw, "foreign_teacher_id", this.__v_raw.foreign_teacher_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("foreign_teacher_id")) {
                return
            }
            val oldValue = this.__v_raw.foreign_teacher_id
            this.__v_raw.foreign_teacher_id = value
            _tRS(this.__v_raw, "foreign_teacher_id", oldValue, value)
        }
    override var foreign_teacher_nickname: String?
        get() {
            return _tRG(this.__v_raw, "foreign_teacher_nickname", this.__v_raw.foreign_teacher_nickname, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("foreign_teacher_nickname")) {
                return
            }
            val oldValue = this.__v_raw.foreign_teacher_nickname
            this.__v_raw.foreign_teacher_nickname = value
            _tRS(this.__v_raw, "foreign_teacher_nickname", oldValue, value)
        }
    override var foreign_teacher_image_url: String?
        get() {
            return _tRG(this.__v_raw, "foreign_teacher_image_url", this.__v_raw.foreign_teacher_image_url, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("foreign_teacher_image_url")) {
                return
            }
            val oldValue = this.__v_raw.foreign_teacher_image_url
            this.__v_raw.foreign_teacher_image_url = value
            _tRS(this.__v_raw, "foreign_teacher_image_url", oldValue, value)
        }
    override var voice_id: String?
        get() {
            return _tRG(this.__v_raw, "voice_id", this.__v_raw.voice_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("voice_id")) {
                return
            }
            val oldValue = this.__v_raw.voice_id
            this.__v_raw.voice_id = value
            _tRS(this.__v_raw, "voice_id", oldValue, value)
        }
    /**
     * Runs after the superclass constructor has taken its snapshot, and only then sets the
     * wrapper's own state. Every accessor above dereferences __v_raw, so none of them may run
     * before this block completes.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
