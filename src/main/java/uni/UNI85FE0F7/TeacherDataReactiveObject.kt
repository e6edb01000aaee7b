/*
 * Reactive wrapper for TeacherData. Each of its fifteen properties is served from the wrapped raw
 * object: reads pass through _tRG with the readonly and shallow flags, and writes are gated by
 * __v_canSet, stored on the raw object and reported to _tRS with old and new values. A wrapper
 * comes from TeacherData.__v_create or from __v_clone, and both keep pointing at one raw object,
 * so wrappers with different flags see the same data. Collections such as labels, certification
 * and comments are read and replaced as whole references.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

internal class TeacherDataReactiveObject : TeacherData, IUTSReactive<TeacherData> {
    /**
     * The superclass gets a snapshot of the raw fields only because its constructor requires them.
     * Every property is overridden with accessors on __v_raw, so later changes to the raw object
     * show through and the snapshot is never read here.
     */
    constructor(__v_raw: TeacherData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.avatar, __v_raw.video, __v_raw.sex, __v_raw.exp_years, __v_raw.rate_star, __v_raw.collect, __v_raw.introduction, __v_raw.labels, __v_raw.certification, __v_raw.comments, __v_raw.comment_size, __v_raw.level_name, __v_raw.level_type) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TeacherDataReactiveObject {
        // This keeps __v_raw and changes only the flags, so, for example, a readonly clone of a
        // writable wrapper still reflects writes made through the original.
        return TeacherDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The single store for all fifteen properties; within this class it is set only in the
     * constructor.
     */
    override var __v_raw: TeacherData;
    /**
     * Forwarded, together with __v_isShallow, to every _tRG call below.
     */
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    override var id: Number?
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key makes the setter a no-op: the raw field does not change and _tRS does
            // not fire.
            if (!(__v_canSet("id"))) {
                return
            }
            // Captured before assigning, because after the next line the raw field already holds
            // the new value.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var name: String?
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("name"))) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var avatar: String?
        get() {
            return _tRG(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("avatar"))) {
                return
            }
            val oldValue = __v_raw.avatar
            __v_raw.avatar = value
            _tRS(__v_raw, "avatar", oldValue, value)
        }
    override var video: String?
        get() {
            return _tRG(__v_raw, "video", __v_raw.video, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("video"))) {
                return
            }
            val oldValue = __v_raw.video
            __v_raw.video = value
            _tRS(__v_raw, "video", oldValue, value)
        }
    override var sex: String?
        get() {
            return _tRG(__v_raw, "sex", __v_raw.sex, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("sex"))) {
                return
            }
            val oldValue = __v_raw.sex
            __v_raw.sex = value
            _tRS(__v_raw, "sex", oldValue, value)
        }
    override var exp_years: String?
        get() {
            return _tRG(__v_raw, "exp_years", __v_raw.exp_years, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("exp_years"))) {
                return
            }
            val oldValue = __v_raw.exp_years
            __v_raw.exp_years = value
            _tRS(__v_raw, "exp_years", oldValue, value)
        }
    override var rate_star: Number?
        get() {
            return _tRG(__v_raw, "rate_star", __v_raw.rate_star, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("rate_star"))) {
                return
            }
            val oldValue = __v_raw.rate_star
            __v_raw.rate_star = value
            _tRS(__v_raw, "rate_star", oldValue, value)
        }
    override var collect: Number?
        get() {
            return _tRG(__v_raw, "collect", __v_raw.collect, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("collect"))) {
                return
            }
            // Example: setting collect from 0 to 1 stores 1 on the raw object and passes oldValue
            // 0 and value 1 to _tRS. Assigning the same value again still goes through _tRS, since
            // no equality check happens here.
            val oldValue = __v_raw.collect
            __v_raw.collect = value
            _tRS(__v_raw, "collect", oldValue, value)
        }
    override var introduction: String?
        get() {
            return _tRG(__v_raw, "introduction", __v_raw.introduction, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("introduction"))) {
                return
            }
            val oldValue = __v_raw.introduction
            __v_raw.introduction = value
            _tRS(__v_raw, "introduction", oldValue, value)
        }
    override var labels: UTSArray<String>?
        get() {
            // The live UTSArray reference held by the raw object is handed to _tRG; no copy is
            // made here.
            return _tRG(__v_raw, "labels", __v_raw.labels, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("labels"))) {
                return
            }
            val oldValue = __v_raw.labels
            // Replacing the array is reported to _tRS, but adding to or removing from the current
            // labels array does not touch this setter.
            __v_raw.labels = value
            _tRS(__v_raw, "labels", oldValue, value)
        }
    override var certification: UTSArray<Certification>?
        get() {
            return _tRG(__v_raw, "certification", __v_raw.certification, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("certification"))) {
                return
            }
            val oldValue = __v_raw.certification
            __v_raw.certification = value
            _tRS(__v_raw, "certification", oldValue, value)
        }
    override var comments: UTSArray<TeacherComment>?
        get() {
            // Whether the nested TeacherComment items come back wrapped is left to _tRG and the
            // shallow flag; this getter only forwards the raw list.
            return _tRG(__v_raw, "comments", __v_raw.comments, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("comments"))) {
                return
            }
            val oldValue = __v_raw.comments
            __v_raw.comments = value
            _tRS(__v_raw, "comments", oldValue, value)
        }
    override var comment_size: Number?
        get() {
            return _tRG(__v_raw, "comment_size", __v_raw.comment_size, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("comment_size"))) {
                return
            }
            val oldValue = __v_raw.comment_size
            // comment_size is stored separately from comments, and nothing here keeps it equal to
            // the length of the comments array.
            __v_raw.comment_size = value
            _tRS(__v_raw, "comment_size", oldValue, value)
        }
    override var level_name: String?
        get() {
            return _tRG(__v_raw, "level_name", __v_raw.level_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("level_name"))) {
                return
            }
            val oldValue = __v_raw.level_name
            __v_raw.level_name = value
            _tRS(__v_raw, "level_name", oldValue, value)
        }
    override var level_type: Number?
        get() {
            return _tRG(__v_raw, "level_type", __v_raw.level_type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!(__v_canSet("level_type"))) {
                return
            }
            val oldValue = __v_raw.level_type
            __v_raw.level_type = value
            _tRS(__v_raw, "level_type", oldValue, value)
        }
}
