/*
 * Wraps an orderData so that every read and write of its fields goes through the reactive layer.
 * The constructor hands the raw object's current values to the superclass, but none of the
 * overridden properties use them; each works on __v_raw directly. Getters pass the raw value with
 * the readonly and shallow flags to _tRG. Setters check __v_canSet, write to the raw object and
 * then report the old and new values to _tRS. Several wrappers over one raw object therefore see
 * the same data.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("NOTHING_TO_INLINE", "INAPPLICABLE_JVM_NAME")
class orderDataReactiveObject(__v_raw: orderData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : orderData(__v_raw.id, __v_raw.order_no, __v_raw.refund_number, __v_raw.refund_total, __v_raw.level_name, __v_raw.class_price, __v_raw.class_number, __v_raw.real_total, __v_raw.agreement_url, __v_raw.start_date, __v_raw.end_date, __v_raw.order_time), IUTSReactive<orderData> {
    /**
     * This is the one orderData that all accessors read and write. __v_clone hands it on to the
     * new wrapper, so a change made through either wrapper lands in the same object.
     */
    override var __v_raw: orderData = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Keeps the same raw object and changes only the three flags. For example, a readonly clone
     * and the original writable wrapper share one order, so a write through the original shows up
     * when reading through the clone.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): orderDataReactiveObject {
        return orderDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        get() {
            // Reads the raw field afresh on every call and returns whatever _tRG gives back for
            // it; only the readonly and shallow flags are passed, not __v_skip.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            // When __v_canSet refuses the key, the setter returns silently: the raw field keeps
            // its value and _tRS is never called, so no change is reported.
            if (!__v_canSet("id")) {
                return
            }
            // Captured before the write, because after the next line __v_raw.id already holds
            // newValue and the previous value would be lost.
            val oldValue = __v_raw.id
            __v_raw.id = newValue
            // Runs after the raw field has been updated, so anything reached from _tRS that reads
            // the raw object sees the new value; no equality check comes first, so equal values
            // are reported too.
            _tRS(__v_raw, "id", oldValue, newValue)
        }
    /**
     * Every remaining property repeats the id pattern, with its own key string used in its
     * __v_canSet, _tRG and _tRS calls, so renaming a field means changing all three strings.
     */
    override var order_no: String?
        get() {
            return _tRG(__v_raw, "order_no", __v_raw.order_no, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("order_no")) {
                return
            }
            val oldValue = __v_raw.order_no
            __v_raw.order_no = newValue
            _tRS(__v_raw, "order_no", oldValue, newValue)
        }
    override var refund_number: Number?
        get() {
            return _tRG(__v_raw, "refund_number", __v_raw.refund_number, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("refund_number")) {
                return
            }
            val oldValue = __v_raw.refund_number
            __v_raw.refund_number = newValue
            _tRS(__v_raw, "refund_number", oldValue, newValue)
        }
    override var refund_total: Number?
        get() {
            return _tRG(__v_raw, "refund_total", __v_raw.refund_total, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("refund_total")) {
                return
            }
            val oldValue = __v_raw.refund_total
            __v_raw.refund_total = newValue
            _tRS(__v_raw, "refund_total", oldValue, newValue)
        }
    override var level_name: String?
        get() {
            return _tRG(__v_raw, "level_name", __v_raw.level_name, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("level_name")) {
                return
            }
            val oldValue = __v_raw.level_name
            __v_raw.level_name = newValue
            _tRS(__v_raw, "level_name", oldValue, newValue)
        }
    override var class_price: Number?
        get() {
            return _tRG(__v_raw, "class_price", __v_raw.class_price, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("class_price")) {
                return
            }
            val oldValue = __v_raw.class_price
            __v_raw.class_price = newValue
            _tRS(__v_raw, "class_price", oldValue, newValue)
        }
    override var class_number: Number?
        get() {
            return _tRG(__v_raw, "class_number", __v_raw.class_number, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("class_number")) {
                return
            }
            val oldValue = __v_raw.class_number
            __v_raw.class_number = newValue
            _tRS(__v_raw, "class_number", oldValue, newValue)
        }
    override var real_total: Number?
        get() {
            return _tRG(__v_raw, "real_total", __v_raw.real_total, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("real_total")) {
                return
            }
            val oldValue = __v_raw.real_total
            __v_raw.real_total = newValue
            _tRS(__v_raw, "real_total", oldValue, newValue)
        }
    override var agreement_url: String?
        get() {
            return _tRG(__v_raw, "agreement_url", __v_raw.agreement_url, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("agreement_url")) {
                return
            }
            val oldValue = __v_raw.agreement_url
            __v_raw.agreement_url = newValue
            _tRS(__v_raw, "agreement_url", oldValue, newValue)
        }
    override var start_date: String?
        get() {
            return _tRG(__v_raw, "start_date", __v_raw.start_date, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("start_date")) {
                return
            }
            val oldValue = __v_raw.start_date
            __v_raw.start_date = newValue
            _tRS(__v_raw, "start_date", oldValue, newValue)
        }
    override var end_date: String?
        get() {
            return _tRG(__v_raw, "end_date", __v_raw.end_date, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("end_date")) {
                return
            }
            val oldValue = __v_raw.end_date
            __v_raw.end_date = newValue
            _tRS(__v_raw, "end_date", oldValue, newValue)
        }
    override var order_time: String?
        get() {
            return _tRG(__v_raw, "order_time", __v_raw.order_time, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("order_time")) {
                return
            }
            // Uses the same read-before-write order as the other setters, so _tRS receives the
            // order_time that was stored before this assignment.
            val oldValue = __v_raw.order_time
            __v_raw.order_time = newValue
            _tRS(__v_raw, "order_time", oldValue, newValue)
        }
}
