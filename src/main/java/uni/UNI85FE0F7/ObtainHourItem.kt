/*
 * Holds six numeric fields for one item, each non-null in JSON, among them id, class_hour, end_day
 * and create_time; __v_create passes this same instance to ObtainHourItemReactiveObject as its raw
 * object, along with the given flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ObtainHourItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var class_hour: Number,
    @JsonNotNull
    open var end_day: Number,
    @JsonNotNull
    open var source: Number,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var create_time: Number
) : UTSReactiveObject() {

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ObtainHourItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
