/*
 * Reactive wrapper for StudentLearnFile. Each of its four properties is read through _tRG with the
 * readonly and shallow flags. Each write is gated by __v_canSet, stored on the raw object and then
 * reported to _tRS with the old and new values. Values live only in the raw StudentLearnFile,
 * because the overriding accessors shadow the copies given to the superclass constructor.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Unlike StudentDataReactiveObject, this class has no internal modifier, so it is public.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class StudentLearnFileReactiveObject(__v_raw: StudentLearnFile, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StudentLearnFile(file_type_id = __v_raw.file_type_id, file_name = __v_raw.file_name, file_id = __v_raw.file_id, learn_status = __v_raw.learn_status), IUTSReactive<StudentLearnFile> {
    final override var __v_raw: StudentLearnFile
    final override var __v_isReadonly: Boolean
    final override var __v_isShallow: Boolean
    final override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StudentLearnFileReactiveObject {
        // Builds a second wrapper over the same raw object with the given flags, so a write
        // through either wrapper changes the same StudentLearnFile.
        return StudentLearnFileReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var file_type_id: Number?
        get() {
            return _tRG(__v_raw, "file_type_id", __v_raw.file_type_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A blocked write returns without touching the raw file_type_id or calling _tRS.
            if (!__v_canSet("file_type_id")) {
                return
            }
            @Suppress("NAME_SHADOWING") val __v_old = __v_raw.file_type_id
            __v_raw.file_type_id = value
            _tRS(__v_raw, "file_type_id", __v_old, value)
        }
    override var file_name: String?
        get() {
            return _tRG(__v_raw, "file_name", __v_raw.file_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("file_name")) {
                return
            }
            @Suppress("NAME_SHADOWING") val __v_old = __v_raw.file_name
            __v_raw.file_name = value
            _tRS(__v_raw, "file_name", __v_old, value)
        }
    override var file_id: Number?
        get() {
            return _tRG(__v_raw, "file_id", __v_raw.file_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("file_id")) {
                return
            }
            @Suppress("NAME_SHADOWING") val __v_old = __v_raw.file_id
            __v_raw.file_id = value
            _tRS(__v_raw, "file_id", __v_old, value)
        }
    override var learn_status: Number?
        get() {
            return _tRG(__v_raw, "learn_status", __v_raw.learn_status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("learn_status")) {
                return
            }
            // Captured before the assignment, so a change from 0 to 1 reaches _tRS as old 0 and
            // new 1.
            @Suppress("NAME_SHADOWING") val __v_old = __v_raw.learn_status
            __v_raw.learn_status = value
            _tRS(__v_raw, "learn_status", __v_old, value)
        }
    /**
     * Kotlin runs this block after the StudentLearnFile constructor, which receives copies of the
     * raw fields.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
