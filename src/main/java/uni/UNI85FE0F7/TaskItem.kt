/*
 * Holds one task record with a required id, title, description, type, task_type and points_num. It
 * also carries optional dates, where_num and where_type, a list of StageItem and a UserTaskItem.
 * It extends UTSReactiveObject, and __v_create returns a TaskItemReactiveObject that wraps this
 * same instance.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class TaskItem : UTSReactiveObject {
	@JsonNotNull
	open var id: Number
	@JsonNotNull
	open var title: String
	@JsonNotNull
	open var description: String
	@JsonNotNull
	open var type: Number
	@JsonNotNull
	open var task_type: Number
	open var start_date: String? = null
	open var end_date: String? = null
	open var where_num: Number? = null
	open var where_type: Number? = null
	@JsonNotNull
	open var points_num: Number
	open var stage: UTSArray<StageItem>? = null
	open var user_task: UserTaskItem? = null
	constructor(id: Number, title: String, description: String, type: Number, task_type: Number, start_date: String? = null, end_date: String? = null, where_num: Number? = null, where_type: Number? = null, points_num: Number, stage: UTSArray<StageItem>? = null, user_task: UserTaskItem? = null) : super() {
		this.id = id
		this.title = title
		this.description = description
		this.type = type
		this.task_type = task_type
		this.start_date = start_date
		this.end_date = end_date
		this.where_num = where_num
		this.where_type = where_type
		this.points_num = points_num
		this.stage = stage
		this.user_task = user_task
	}
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return TaskItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
