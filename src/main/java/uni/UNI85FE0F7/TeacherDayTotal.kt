/*
 * Holds a teacher's daily total in three fields that all default to null; __v_create returns a
 * TeacherDayTotalReactiveObject built over this very instance.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject

open class TeacherDayTotal : UTSReactiveObject {
    open var days: String? = null
    open var numbers: Number? = null
    /**
     * Typed Any?, so any value or null is accepted and stored unchanged.
     */
    open var times: Any? = null
    constructor(days: String? = null, numbers: Number? = null, times: Any? = null) : super() {
        this.days = days
        this.numbers = numbers
        this.times = times
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TeacherDayTotalReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
