/*
 * Holds one lesson record with four required numeric fields and five optional name strings that
 * default to null. __v_create gives the framework a LessonRecordItemReactiveObject that wraps this
 * same instance with the requested flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LessonRecordItem(
	@JsonNotNull
	open var id: Number,
	@JsonNotNull
	open var class_hour: Number,
	@JsonNotNull
	open var use_way: Number,
	@JsonNotNull
	open var create_time: Number,
	open var course_package_name: String? = null,
	open var course_package_stage_name: String? = null,
	open var teaching_materials_name: String? = null,
	open var teaching_materials_class_name: String? = null,
	open var foreign_teacher_name: String? = null
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return LessonRecordItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
