/*
 * Puts a reactive layer over one HourOrder: all eleven fields are overridden so that reads and
 * writes go to the wrapped raw order instead of the wrapper's own storage. A read passes the raw
 * value, the field name and the readonly and shallow flags to _tRG and returns what it gives back.
 * A write checks __v_canSet for the field name, stores the new value on the raw order, then calls
 * _tRS with the old and new values, in that order. HourOrder.__v_create builds these wrappers, and
 * __v_clone makes siblings over the same raw order.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class HourOrderReactiveObject : HourOrder, IUTSReactive<HourOrder> {
    /**
     * Every accessor reads from and writes to this order; within this class only the constructor
     * assigns it.
     */
    override var __v_raw: HourOrder
    /**
     * The three flags are kept as given. Readonly and shallow go to every _tRG call, while skip is
     * only stored and passed on by __v_clone.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call copies the raw order's current values into the base constructor's arguments,
     * including a null timeless_card_title and the isPaying flag as they stand.
     */
    constructor(__v_raw: HourOrder, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.order_sn, __v_raw.amount, __v_raw.timeless_card_id, __v_raw.timeless_card_title, __v_raw.class_hour, __v_raw.valid_date, __v_raw.status, __v_raw.create_time, __v_raw.payment_time, __v_raw.isPaying) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Only the flags change; the new wrapper shares __v_raw, so a value set through one wrapper is
     * seen by the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HourOrderReactiveObject {
        return HourOrderReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the write so that _tRS can be given both; reading it
            // afterwards would pass the new value twice.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var order_sn: String
        get() {
            return _tRG(this.__v_raw, "order_sn", this.__v_raw.order_sn, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("order_sn")) {
                return
            }
            val oldValue = this.__v_raw.order_sn
            this.__v_raw.order_sn = value
            _tRS(this.__v_raw, "order_sn", oldValue, value)
        }
    override var amount: String
        get() {
            return _tRG(this.__v_raw, "amount", this.__v_raw.amount, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("amount")) {
                return
            }
            val oldValue = this.__v_raw.amount
            this.__v_raw.amount = value
            _tRS(this.__v_raw, "amount", oldValue, value)
        }
    override var timeless_card_id: Number
        get() {
            return _tRG(this.__v_raw, "timeless_card_id", this.__v_raw.timeless_card_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("timeless_card_id")) {
                return
            }
            val oldValue = this.__v_raw.timeless_card_id
            this.__v_raw.timeless_card_id = value
            _tRS(this.__v_raw, "timeless_card_id", oldValue, value)
        }
    /**
     * This field is nullable, as in HourOrder, so both the value handed to _tRG and the old value
     * handed to _tRS may be null.
     */
    override var timeless_card_title: String?
        get() {
            return _tRG(this.__v_raw, "timeless_card_title", this.__v_raw.timeless_card_title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("timeless_card_title")) {
                return
            }
            val oldValue = this.__v_raw.timeless_card_title
            this.__v_raw.timeless_card_title = value
            _tRS(this.__v_raw, "timeless_card_title", oldValue, value)
        }
    override var class_hour: Number
        get() {
            return _tRG(this.__v_raw, "class_hour", this.__v_raw.class_hour, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("class_hour")) {
                return
            }
            val oldValue = this.__v_raw.class_hour
            this.__v_raw.class_hour = value
            _tRS(this.__v_raw, "class_hour", oldValue, value)
        }
    override var valid_date: String
        get() {
            return _tRG(this.__v_raw, "valid_date", this.__v_raw.valid_date, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("valid_date")) {
                return
            }
            val oldValue = this.__v_raw.valid_date
            this.__v_raw.valid_date = value
            _tRS(this.__v_raw, "valid_date", oldValue, value)
        }
    override var status: Number
        get() {
            return _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            // Example: with status 1 on the raw order, setting 2 leaves raw.status at 2 and calls
            // _tRS(raw, "status", 1, 2). If __v_canSet("status") is false, nothing changes and
            // _tRS is not called.
            val oldValue = this.__v_raw.status
            this.__v_raw.status = value
            _tRS(this.__v_raw, "status", oldValue, value)
        }
    override var create_time: Number
        get() {
            return _tRG(this.__v_raw, "create_time", this.__v_raw.create_time, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("create_time")) {
                return
            }
            val oldValue = this.__v_raw.create_time
            this.__v_raw.create_time = value
            _tRS(this.__v_raw, "create_time", oldValue, value)
        }
    override var payment_time: Number
        get() {
            return _tRG(this.__v_raw, "payment_time", this.__v_raw.payment_time, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("payment_time")) {
                return
            }
            val oldValue = this.__v_raw.payment_time
            this.__v_raw.payment_time = value
            _tRS(this.__v_raw, "payment_time", oldValue, value)
        }
    override var isPaying: Boolean
        get() {
            return _tRG(this.__v_raw, "isPaying", this.__v_raw.isPaying, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // As with every setter here, a refused write returns without error, so a caller
            // setting isPaying cannot tell from the call whether it took effect.
            if (!__v_canSet("isPaying")) {
                return
            }
            val oldValue = this.__v_raw.isPaying
            this.__v_raw.isPaying = value
            _tRS(this.__v_raw, "isPaying", oldValue, value)
        }
}
