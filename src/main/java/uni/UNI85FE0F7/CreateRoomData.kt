/*
 * Holds optional identifiers, a fee and two video URLs, all defaulting to null. Its __v_create
 * produces a CreateRoomDataReactiveObject that wraps this same instance with the requested
 * readonly, shallow and skip flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject

open class CreateRoomData(open var foreign_teacher_id: Number? = null, open var course_package_id: Number? = null, open var course_package_stage_id: Number? = null, open var teaching_materials_id: Number? = null, open var teaching_materials_class_id: Number? = null, open var class_fee: Number? = null, open var video_url: String? = null, open var video_stillness_url: String? = null): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CreateRoomDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
