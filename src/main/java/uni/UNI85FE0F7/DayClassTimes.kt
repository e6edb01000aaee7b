/*
 * Reactive record in which id, student_id, type_name and serial must be non-null in JSON and every
 * other field may be null. __v_create returns a DayClassTimesReactiveObject built from this
 * instance and the readonly, shallow and skip flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class DayClassTimes (@JsonNotNull open var id: Number, @JsonNotNull open var student_id: Number, @JsonNotNull open var type_name: String, open var class_name: String? = null, open var status: Number? = null, open var status_name: String? = null, open var teacher_id: Number? = null, open var teacher_name: String? = null, open var teacher_avatar: String? = null, open var start_time: String? = null, open var class_times: String? = null, @JsonNotNull open var serial: String, open var userrole: Number? = null, open var confuserpwd: String? = null, open var files_name: String? = null) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DayClassTimesReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
