/*
 * Wraps a TeacherDayTimes record so that reads and writes of id and start go through the reactive
 * helpers instead of plain fields. Each setter asks __v_canSet first, captures the old value,
 * writes into the shared raw object and then hands old and new values to _tRS. Each getter returns
 * whatever _tRG yields for the raw value and this wrapper's flags. Clones share one raw object, so
 * a write through any wrapper is seen by all of them.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class TeacherDayTimesReactiveObject : TeacherDayTimes, IUTSReactive<TeacherDayTimes> {
    override var __v_raw: TeacherDayTimes
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: TeacherDayTimes, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.start) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Only the flags differ; the copy points at the same __v_raw object rather than a copy of it.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TeacherDayTimesReactiveObject {
        return TeacherDayTimesReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        set(value) {
            if (!this.__v_canSet("id")) {
                return
            }
            val __v_old = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", __v_old, value)
        }
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
    override var start: String?
        set(value) {
            if (!this.__v_canSet("start")) {
                return
            }
            val __v_old = this.__v_raw.start
            this.__v_raw.start = value
            _tRS(this.__v_raw, "start", __v_old, value)
        }
        get() {
            return _tRG(this.__v_raw, "start", this.__v_raw.start, this.__v_isReadonly, this.__v_isShallow)
        }
}
