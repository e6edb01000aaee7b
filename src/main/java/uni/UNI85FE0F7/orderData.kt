/*
 * Holds one order record whose fields are all nullable and default to null, so constructing it
 * with no arguments gives an all-null record; __v_create supplies its reactive wrapper.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject

@Suppress("NOTHING_TO_INLINE", "INAPPLICABLE_JVM_NAME")
open class orderData(
    open var id: Number? = null,
    open var order_no: String? = null,
    open var refund_number: Number? = null,
    open var refund_total: Number? = null,
    open var level_name: String? = null,
    open var class_price: Number? = null,
    open var class_number: Number? = null,
    open var real_total: Number? = null,
    open var agreement_url: String? = null,
    open var start_date: String? = null,
    open var end_date: String? = null,
    open var order_time: String? = null
) : UTSReactiveObject() {
    /**
     * Passes this instance as the raw target, so the wrapper works on these same fields, not on a
     * copy of them.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        val r = orderDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
        return r
    }
}
