/*
 * Holds a nullable id and start string, both null by default, and wraps this same instance in
 * TeacherDayTimesReactiveObject when __v_create is called.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject

internal open class TeacherDayTimes(
    open var id: Number? = null,
    open var start: String? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TeacherDayTimesReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
