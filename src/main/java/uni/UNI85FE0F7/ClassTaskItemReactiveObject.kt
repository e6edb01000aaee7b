/*
 * Reactive wrapper for ClassTaskItem that forwards its three properties to the wrapped raw item. A
 * read returns what _tRG yields for the raw value under the readonly and shallow flags. A write is
 * skipped entirely when __v_canSet denies it; otherwise it updates the raw item before calling
 * _tRS with the old and new values. Clones keep the same raw item.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Fields inherited from ClassTaskItem are filled from the raw item but are hidden by the overrides
 * below.
 */
@Suppress("invisible_member", "invisible_reference")
internal class ClassTaskItemReactiveObject(
    __v_raw: ClassTaskItem,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
): ClassTaskItem(__v_raw.task_type, __v_raw.points_num, __v_raw.where_standard), IUTSReactive<ClassTaskItem> {
    override var __v_raw: ClassTaskItem = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ClassTaskItemReactiveObject {
        return ClassTaskItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var task_type: Number
        get() {
            return _tRG(__v_raw, "task_type", __v_raw.task_type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns without changing anything and without calling _tRS, so
            // callers get no signal that it failed.
            if (!__v_canSet("task_type")) {
                return
            }
            var `_v_old_` = __v_raw.task_type
            __v_raw.task_type = value
            _tRS(__v_raw, "task_type", `_v_old_`, value)
        }
    override var points_num: Number
        get() {
            return _tRG(__v_raw, "points_num", __v_raw.points_num, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("points_num")) {
                return
            }
            var `_v_old_` = __v_raw.points_num
            __v_raw.points_num = value
            _tRS(__v_raw, "points_num", `_v_old_`, value)
        }
    override var where_standard: Number
        get() {
            return _tRG(__v_raw, "where_standard", __v_raw.where_standard, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("where_standard")) {
                return
            }
            var `_v_old_` = __v_raw.where_standard
            __v_raw.where_standard = value
            _tRS(__v_raw, "where_standard", `_v_old_`, value)
        }
}
