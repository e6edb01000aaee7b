/*
 * Wraps a TeacherComment so that every property read and write goes through the framework's
 * reactive hooks, while the values stay on the wrapped raw object. Each getter forwards the raw
 * value and the wrapper's readonly and shallow flags to _tRG. Each setter asks __v_canSet first,
 * then stores the value on the raw object and reports the old and new values to _tRS. __v_clone
 * builds another wrapper over the same raw object, so all wrappers of one comment share its state.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

internal class TeacherCommentReactiveObject : TeacherComment, IUTSReactive<TeacherComment> {
    /**
     * The raw fields are passed to the superclass only because its constructor requires them; the
     * overriding accessors below never read those copies and always go to __v_raw.
     */
    constructor(__v_raw: TeacherComment, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.student_id, __v_raw.student_name, __v_raw.student_avatar, __v_raw.rate, __v_raw.contents, __v_raw.pictures, __v_raw.times) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TeacherCommentReactiveObject {
        // Only the flags change; the new wrapper points at the same __v_raw, so a write through
        // either wrapper is seen by both.
        return TeacherCommentReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The object that all eight properties read from and write to.
     */
    override var __v_raw: TeacherComment;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    override var id: Number?
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns quietly: the raw value stays as
            // it was and _tRS is not called.
            if (!(__v_canSet("id"))) {
                return
            }
            // This is read before the assignment because afterwards the raw field already holds
            // the new value, and _tRS could not see the change.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var student_id: Number?
        get() {
            return _tRG(__v_raw, "student_id", __v_raw.student_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("student_id"))) {
                return
            }
            val oldValue = __v_raw.student_id
            __v_raw.student_id = value
            _tRS(__v_raw, "student_id", oldValue, value)
        }
    override var student_name: String?
        get() {
            return _tRG(__v_raw, "student_name", __v_raw.student_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("student_name"))) {
                return
            }
            val oldValue = __v_raw.student_name
            __v_raw.student_name = value
            _tRS(__v_raw, "student_name", oldValue, value)
        }
    override var student_avatar: String?
        get() {
            return _tRG(__v_raw, "student_avatar", __v_raw.student_avatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("student_avatar"))) {
                return
            }
            val oldValue = __v_raw.student_avatar
            __v_raw.student_avatar = value
            _tRS(__v_raw, "student_avatar", oldValue, value)
        }
    override var rate: Number?
        get() {
            return _tRG(__v_raw, "rate", __v_raw.rate, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("rate"))) {
                return
            }
            // Example: with raw rate 4 and an assignment of 5, oldValue is 4, raw.rate becomes 5,
            // and _tRS receives (raw, "rate", 4, 5).
            val oldValue = __v_raw.rate
            __v_raw.rate = value
            _tRS(__v_raw, "rate", oldValue, value)
        }
    override var contents: String?
        get() {
            return _tRG(__v_raw, "contents", __v_raw.contents, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("contents"))) {
                return
            }
            val oldValue = __v_raw.contents
            __v_raw.contents = value
            _tRS(__v_raw, "contents", oldValue, value)
        }
    override var pictures: UTSArray<String>?
        get() {
            // The array reference itself goes through _tRG together with the shallow flag; no copy
            // of the elements is made here.
            return _tRG(__v_raw, "pictures", __v_raw.pictures, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("pictures"))) {
                return
            }
            val oldValue = __v_raw.pictures
            // Only replacing the whole array passes through this setter; pushing into or editing
            // the existing array never reaches it or its _tRS call.
            __v_raw.pictures = value
            _tRS(__v_raw, "pictures", oldValue, value)
        }
    override var times: String?
        get() {
            return _tRG(__v_raw, "times", __v_raw.times, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("times"))) {
                return
            }
            val oldValue = __v_raw.times
            __v_raw.times = value
            _tRS(__v_raw, "times", oldValue, value)
        }
}
