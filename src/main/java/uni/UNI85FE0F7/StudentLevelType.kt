/*
 * Holds a student level record in ten nullable fields, all defaulting to null. __v_create wraps
 * this same instance as the raw object of a StudentLevelTypeReactiveObject.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class StudentLevelType(
    open var order_id: Number? = null,
    open var title: String? = null,
    open var buy_number: Number? = null,
    open var song_number: Number? = null,
    open var refund_number: Number? = null,
    open var end_time: String? = null,
    open var call_number: Number? = null,
    open var real_usable: Number? = null,
    open var real_total: Number? = null,
    open var real_used: Number? = null
): UTSReactiveObject() {
    /**
     * Passes this, not a copy, as the raw argument, and forwards the three flags unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return StudentLevelTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
