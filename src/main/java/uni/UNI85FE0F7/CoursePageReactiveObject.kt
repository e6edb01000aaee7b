/*
 * Wraps a CoursePage so that reads and writes of page and remark are routed through the helpers
 * _tRG and _tRS against the wrapped raw object. Every read passes along the readonly and shallow
 * flags. The accessors read and write only __v_raw.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class CoursePageReactiveObject(__v_raw: CoursePage, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CoursePage(__v_raw.page, __v_raw.remark), IUTSReactive<CoursePage> {
    override var __v_raw: CoursePage
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Builds a new wrapper around the same raw object, so the clone and this wrapper share one
     * CoursePage and differ only in their flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CoursePageReactiveObject {
        return CoursePageReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var page: Number
        get() {
            return _tRG(this.__v_raw, "page", this.__v_raw.page, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, nothing is written and _tRS is not called. The old
            // value is read before the write so that _tRS receives both the previous and the new
            // value.
            if (__v_canSet("page")) {
                val oldValue = this.__v_raw.page
                this.__v_raw.page = value
                _tRS(this.__v_raw, "page", oldValue, value)
            }
        }
    override var remark: UTSArray<CourseFrame>
        get() {
            return _tRG(this.__v_raw, "remark", this.__v_raw.remark, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (__v_canSet("remark")) {
                val oldValue = this.__v_raw.remark
                this.__v_raw.remark = value
                _tRS(this.__v_raw, "remark", oldValue, value)
            }
        }
    init {
        var __v_raw = __v_raw
        this.__v_raw = __v_raw
        var __v_isReadonly = __v_isReadonly
        this.__v_isReadonly = __v_isReadonly
        var __v_isShallow = __v_isShallow
        this.__v_isShallow = __v_isShallow
        var __v_skip = __v_skip
        this.__v_skip = __v_skip
    }
}
