/*
 * Reactive data object holding four required Number ids, each assigned from the constructor.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

public open class AdRewardVal (course_package_id: Number, teaching_materials_id: Number, course_package_stage_id: Number, teaching_materials_class_id: Number) : UTSReactiveObject() {
    @JsonNotNull
    open var course_package_id: Number = course_package_id
    @JsonNotNull
    open var teaching_materials_id: Number = teaching_materials_id
    @JsonNotNull
    open var course_package_stage_id: Number = course_package_stage_id
    @JsonNotNull
    open var teaching_materials_class_id: Number = teaching_materials_class_id

    /**
     * Passes this instance and the three flags to AdRewardValReactiveObject, and the result is
     * returned as a UTSReactiveObject.
     */
    @Suppress("UNCHECKED_CAST")
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): io.dcloud.uniapp.vue.UTSReactiveObject {
        return AdRewardValReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as io.dcloud.uniapp.vue.UTSReactiveObject
    }
}
