/*
 * Wraps a StudentLevelType so that its ten nullable fields are read and written on the held raw
 * object rather than on the wrapper. Each getter passes the raw object, field name, current value
 * and the readonly and shallow flags to _tRG and returns its result. Each setter checks
 * __v_canSet, saves the old value, stores the new one on the raw object, then reports both to
 * _tRS. Every wrapper built over one raw object, including clones, reads and writes the same
 * values.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class StudentLevelTypeReactiveObject : StudentLevelType, IUTSReactive<StudentLevelType> {
    override var __v_raw: StudentLevelType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Eight values go to the parent constructor; real_total and real_used are not among them, yet
     * like every field here their accessors below work only through __v_raw.
     */
    constructor(__v_raw: StudentLevelType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(order_id = __v_raw.order_id, title = __v_raw.title, buy_number = __v_raw.buy_number, song_number = __v_raw.song_number, refund_number = __v_raw.refund_number, end_time = __v_raw.end_time, call_number = __v_raw.call_number, real_usable = __v_raw.real_usable) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Keeps __v_raw and changes only the three flags, so the clone and this wrapper share the same
     * data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StudentLevelTypeReactiveObject {
        return StudentLevelTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * order_id may be null; a null is stored on the raw object and passed to _tRS like any other
     * value.
     */
    override var order_id: Number?
        get() {
            return _tRG(__v_raw, "order_id", __v_raw.order_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write is dropped without error: nothing changes on the raw object and _tRS
            // is not called.
            if (!__v_canSet("order_id")) {
                return
            }
            // The old value must be read before the store below, or _tRS would see the new value
            // twice.
            val oldValue = __v_raw.order_id
            __v_raw.order_id = value
            _tRS(__v_raw, "order_id", oldValue, value)
        }
    override var title: String?
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var buy_number: Number?
        get() {
            return _tRG(__v_raw, "buy_number", __v_raw.buy_number, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("buy_number")) {
                return
            }
            val oldValue = __v_raw.buy_number
            __v_raw.buy_number = value
            _tRS(__v_raw, "buy_number", oldValue, value)
        }
    override var song_number: Number?
        get() {
            return _tRG(__v_raw, "song_number", __v_raw.song_number, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("song_number")) {
                return
            }
            val oldValue = __v_raw.song_number
            __v_raw.song_number = value
            _tRS(__v_raw, "song_number", oldValue, value)
        }
    override var refund_number: Number?
        get() {
            return _tRG(__v_raw, "refund_number", __v_raw.refund_number, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("refund_number")) {
                return
            }
            val oldValue = __v_raw.refund_number
            __v_raw.refund_number = value
            _tRS(__v_raw, "refund_number", oldValue, value)
        }
    /**
     * end_time is held as a nullable String, not a Number, and follows the same check, capture,
     * store and report order.
     */
    override var end_time: String?
        get() {
            return _tRG(__v_raw, "end_time", __v_raw.end_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("end_time")) {
                return
            }
            val oldValue = __v_raw.end_time
            __v_raw.end_time = value
            _tRS(__v_raw, "end_time", oldValue, value)
        }
    override var call_number: Number?
        get() {
            return _tRG(__v_raw, "call_number", __v_raw.call_number, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("call_number")) {
                return
            }
            val oldValue = __v_raw.call_number
            __v_raw.call_number = value
            _tRS(__v_raw, "call_number", oldValue, value)
        }
    override var real_usable: Number?
        get() {
            return _tRG(__v_raw, "real_usable", __v_raw.real_usable, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("real_usable")) {
                return
            }
            val oldValue = __v_raw.real_usable
            __v_raw.real_usable = value
            _tRS(__v_raw, "real_usable", oldValue, value)
        }
    /**
     * real_total and real_used follow the same pattern even though the constructor above does not
     * forward them.
     */
    override var real_total: Number?
        get() {
            return _tRG(__v_raw, "real_total", __v_raw.real_total, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("real_total")) {
                return
            }
            val oldValue = __v_raw.real_total
            __v_raw.real_total = value
            _tRS(__v_raw, "real_total", oldValue, value)
        }
    override var real_used: Number?
        get() {
            return _tRG(__v_raw, "real_used", __v_raw.real_used, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("real_used")) {
                return
            }
            val oldValue = __v_raw.real_used
            __v_raw.real_used = value
            // Reported after the store, so _tRS sees the raw object already holding the new value.
            _tRS(__v_raw, "real_used", oldValue, value)
        }
}
