/*
 * Gives TaskItem a reactive view in which all twelve of its properties are overridden. A read goes
 * through _tRG, and a write goes through __v_canSet and then _tRS, always against the TaskItem
 * held in __v_raw. TaskItem.__v_create builds this wrapper from the readonly, shallow and skip
 * flags, and __v_clone makes another wrapper with different flags over the same raw object.
 * Because access is routed to __v_raw, the raw TaskItem and every wrapper over it see the same
 * values.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class TaskItemReactiveObject : TaskItem, IUTSReactive<TaskItem> {
	/**
	 * The TaskItem that every getter reads from and every setter writes to.
	 */
	override var __v_raw: TaskItem
	/**
	 * __v_isReadonly and __v_isShallow are passed to _tRG on each read; in this class __v_skip is
	 * only stored and forwarded to clones.
	 */
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	/**
	 * The raw object's twelve current values, nullable ones included, are passed up to the
	 * TaskItem constructor, so a null stage or user_task goes up as null.
	 */
	constructor(__v_raw: TaskItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.title, __v_raw.description, __v_raw.type, __v_raw.task_type, __v_raw.start_date, __v_raw.end_date, __v_raw.where_num, __v_raw.where_type, __v_raw.points_num, __v_raw.stage, __v_raw.user_task) {
		this.__v_raw = __v_raw
	    this.__v_isReadonly = __v_isReadonly
	    this.__v_isShallow = __v_isShallow
	    this.__v_skip = __v_skip
	}
	/**
	 * Keeps the same raw object and applies new flags, so a readonly clone and a writable clone
	 * both delegate to one __v_raw and see each other's writes.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TaskItemReactiveObject {
	    return TaskItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var id: Number
	    get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
	    set(value) {
		    // When __v_canSet refuses the key, the setter returns without writing or notifying, so
		    // __v_raw.id keeps its previous value and the assignment is silently dropped.
		    if (!__v_canSet("id")) {
		    	return
		    }
		    // The old value is captured before the write, so when id goes from 3 to 5, _tRS
		    // receives 3 as the old value and 5 as the new one.
		    val oldVal = __v_raw.id
		    __v_raw.id = value
		    _tRS(__v_raw, "id", oldVal, value)
	    }
	override var title: String
	    get() = _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
	    set(value) {
		    if (!__v_canSet("title")) {
		    	return
		    }
		    val oldVal = __v_raw.title
		    __v_raw.title = value
		    _tRS(__v_raw, "title", oldVal, value)
	    }
	override var description: String
	    get() = _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
	    set(value) {
		    if (!__v_canSet("description")) {
		    	return
		    }
		    val oldVal = __v_raw.description
		    __v_raw.description = value
		    _tRS(__v_raw, "description", oldVal, value)
	    }
	override var type: Number
	    get() = _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
	    set(value) {
		    if (!__v_canSet("type")) {
		    	return
		    }
		    val oldVal = __v_raw.type
		    __v_raw.type = value
		    _tRS(__v_raw, "type", oldVal, value)
	    }
	override var task_type: Number
	    get() = _tRG(__v_raw, "task_type", __v_raw.task_type, __v_isReadonly, __v_isShallow)
	    set(value) {
		    if (!__v_canSet("task_type")) {
		    	return
		    }
		    val oldVal = __v_raw.task_type
		    __v_raw.task_type = value
		    _tRS(__v_raw, "task_type", oldVal, value)
	    }
	override var start_date: String?
	    get() = _tRG(__v_raw, "start_date", __v_raw.start_date, __v_isReadonly, __v_isShallow)
	    set(value) {
		    if (!__v_canSet("start_date")) {
		    	return
		    }
		    val oldVal = __v_raw.start_date
		    __v_raw.start_date = value
		    _tRS(__v_raw, "start_date", oldVal, value)
	    }
	override var end_date: String?
	    get() = _tRG(__v_raw, "end_date", __v_raw.end_date, __v_isReadonly, __v_isShallow)
	    set(value) {
		    if (!__v_canSet("end_date")) {
		    	return
		    }
		    val oldVal = __v_raw.end_date
		    __v_raw.end_date = value
		    _tRS(__v_raw, "end_date", oldVal, value)
	    }
	override var where_num: Number?
	    get() = _tRG(__v_raw, "where_num", __v_raw.where_num, __v_isReadonly, __v_isShallow)
	    set(value) {
		    if (!__v_canSet("where_num")) {
		    	return
		    }
		    val oldVal = __v_raw.where_num
		    __v_raw.where_num = value
		    _tRS(__v_raw, "where_num", oldVal, value)
	    }
	override var where_type: Number?
	    get() = _tRG(__v_raw, "where_type", __v_raw.where_type, __v_isReadonly, __v_isShallow)
	    set(value) {
		    if (!__v_canSet("where_type")) {
		    	return
		    }
		    val oldVal = __v_raw.where_type
		    __v_raw.where_type = value
		    _tRS(__v_raw, "where_type", oldVal, value)
	    }
	override var points_num: Number
	    get() = _tRG(__v_raw, "points_num", __v_raw.points_num, __v_isReadonly, __v_isShallow)
	    set(value) {
		    if (!__v_canSet("points_num")) {
		    	return
		    }
		    val oldVal = __v_raw.points_num
		    __v_raw.points_num = value
		    _tRS(__v_raw, "points_num", oldVal, value)
	    }
	/**
	 * The setter replaces the whole UTSArray reference; pushing into or editing an existing array
	 * does not pass through this setter.
	 */
	override var stage: UTSArray<StageItem>?
	    get() = _tRG(__v_raw, "stage", __v_raw.stage, __v_isReadonly, __v_isShallow)
	    set(value) {
		    if (!__v_canSet("stage")) {
		    	return
		    }
		    val oldVal = __v_raw.stage
		    __v_raw.stage = value
		    _tRS(__v_raw, "stage", oldVal, value)
	    }
	/**
	 * Nullable properties such as this one accept null in either direction, and _tRS then receives
	 * null as the old or the new value.
	 */
	override var user_task: UserTaskItem?
	    get() = _tRG(__v_raw, "user_task", __v_raw.user_task, __v_isReadonly, __v_isShallow)
	    set(value) {
		    if (!__v_canSet("user_task")) {
		    	return
		    }
		    val oldVal = __v_raw.user_task
		    __v_raw.user_task = value
		    _tRS(__v_raw, "user_task", oldVal, value)
	    }
}
