/*
 * Holds one student class-time record with teacher, schedule and status fields, where every field
 * except status_name is marked @JsonNotNull. Asking for a reactive view wraps the instance in
 * StudentClassTimeReactiveObject.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

internal open class StudentClassTime (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var student_id: Number,
    @JsonNotNull
    open var teacher_name: String,
    @JsonNotNull
    open var teacher_avatar: String,
    @JsonNotNull
    open var times: String,
    @JsonNotNull
    open var serial: String,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var userrole: Number,
    @JsonNotNull
    open var password: String,
    open var status_name: String? = null,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var teacher_id: Number
) : UTSReactiveObject() {
    /**
     * The readonly, shallow and skip flags pass straight through to the wrapper.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return StudentClassTimeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
