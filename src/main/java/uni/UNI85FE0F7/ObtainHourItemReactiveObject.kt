/*
 * Puts a reactive layer over an ObtainHourItem without copying its data: every property reads from
 * and writes to __v_raw, so a change made through the wrapper also shows on the original item and
 * on any clone. Getters pass the key name, the current raw value and the readonly and shallow
 * flags to _tRG and return its result. Setters are gated by __v_canSet; once allowed, they save
 * the old value, store the new one on the raw item and pass both to _tRS.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ObtainHourItemReactiveObject(
    __v_raw: ObtainHourItem,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : ObtainHourItem(__v_raw.id, __v_raw.class_hour, __v_raw.end_day, __v_raw.source, __v_raw.status, __v_raw.create_time), IUTSReactive<ObtainHourItem> {
    override var __v_raw: ObtainHourItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean

    /**
     * The new wrapper shares this wrapper's raw item and takes only new flags, so a clone made
     * readonly still reflects every write made through a writable sibling.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ObtainHourItemReactiveObject {
        return ObtainHourItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects "id", the assignment is dropped without an error, and
            // neither the raw item nor _tRS sees it.
            if (!__v_canSet("id")) {
                return
            }
            // Order matters here: with id at 7 and an assignment of 9, id_ holds 7, the raw item
            // becomes 9, and _tRS receives 7 and 9; capturing after the write would lose the 7.
            val id_ = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", id_, value)
        }
    override var class_hour: Number
        get() {
            return _tRG(__v_raw, "class_hour", __v_raw.class_hour, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("class_hour")) {
                return
            }
            val class_hour_ = __v_raw.class_hour
            __v_raw.class_hour = value
            _tRS(__v_raw, "class_hour", class_hour_, value)
        }
    override var end_day: Number
        get() {
            return _tRG(__v_raw, "end_day", __v_raw.end_day, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("end_day")) {
                return
            }
            val end_day_ = __v_raw.end_day
            __v_raw.end_day = value
            _tRS(__v_raw, "end_day", end_day_, value)
        }
    override var source: Number
        get() {
            return _tRG(__v_raw, "source", __v_raw.source, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("source")) {
                return
            }
            val source_ = __v_raw.source
            __v_raw.source = value
            _tRS(__v_raw, "source", source_, value)
        }
    override var status: Number
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val status_ = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", status_, value)
        }
    override var create_time: Number
        get() {
            return _tRG(__v_raw, "create_time", __v_raw.create_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("create_time")) {
                return
            }
            val create_time_ = __v_raw.create_time
            __v_raw.create_time = value
            _tRS(__v_raw, "create_time", create_time_, value)
        }

    /**
     * The constructor parameters share names with these overridden properties, so this. is needed
     * to assign the properties rather than the parameters; this runs only after ObtainHourItem's
     * constructor has finished.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
