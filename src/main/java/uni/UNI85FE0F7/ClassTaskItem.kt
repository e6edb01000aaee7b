/*
 * Holds three required numeric task values and creates its reactive wrapper through __v_create
 * with the readonly, shallow and skip flags it is given.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("invisible_member", "invisible_reference")
open class ClassTaskItem (
    @JsonNotNull open var task_type: Number,
    @JsonNotNull open var points_num: Number,
    @JsonNotNull open var where_standard: Number
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? {
        return (ClassTaskItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject?)
    }
}
