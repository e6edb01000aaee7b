/*
 * Per-user task record in which status and stage_at are required numbers, while id and task_id may
 * be null. Reactive wrapping goes through UserTaskItemReactiveObject.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UserTaskItem constructor(
    open var id: Number? = null,
    open var task_id: Number? = null,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var stage_at: Number
) : UTSReactiveObject() {
    override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserTaskItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
