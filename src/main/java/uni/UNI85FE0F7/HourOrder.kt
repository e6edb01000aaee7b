/*
 * Holds one hour order record as plain fields that reactive code can wrap: __v_create hands this
 * instance to HourOrderReactiveObject, along with the readonly, shallow and skip flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
open class HourOrder : UTSReactiveObject {
    @JsonNotNull
    open var id: Number
    @JsonNotNull
    open var order_sn: String
    @JsonNotNull
    open var amount: String
    @JsonNotNull
    open var timeless_card_id: Number
    open var timeless_card_title: String?
    @JsonNotNull
    open var class_hour: Number
    @JsonNotNull
    open var valid_date: String
    @JsonNotNull
    open var status: Number
    @JsonNotNull
    open var create_time: Number
    @JsonNotNull
    open var payment_time: Number
    @JsonNotNull
    open var isPaying: Boolean
    /**
     * Callers may leave out timeless_card_title and isPaying, which then start as null and false.
     */
    constructor(id: Number, order_sn: String, amount: String, timeless_card_id: Number, timeless_card_title: String? = null, class_hour: Number, valid_date: String, status: Number, create_time: Number, payment_time: Number, isPaying: Boolean = false) {
        this.id = id
        this.order_sn = order_sn
        this.amount = amount
        this.timeless_card_id = timeless_card_id
        this.timeless_card_title = timeless_card_title
        this.class_hour = class_hour
        this.valid_date = valid_date
        this.status = status
        this.create_time = create_time
        this.payment_time = payment_time
        this.isPaying = isPaying
    }
    /**
     * The wrapper keeps a reference to this object, so writes made through it change this
     * instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HourOrderReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
