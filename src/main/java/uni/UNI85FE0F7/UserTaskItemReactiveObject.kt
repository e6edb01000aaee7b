/*
 * Reactive wrapper around one UserTaskItem that forwards all four properties to the wrapped
 * instance. Reads pass through _tRG together with the readonly and shallow flags. Writes first ask
 * __v_canSet, then store into __v_raw, then report the key with its old and new value to _tRS.
 * Because every property is overridden, the values given to the superclass constructor stay in its
 * own fields and are not what callers see.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION", "UNUSED_VARIABLE", "NO_EXPLICIT_VISIBILITY_IN_API_MODE", "NO_EXPLICIT_RETURN_TYPE_IN_API_MODE", "NO_EXPLICIT_RETURN_TYPE_IN_API_MODE_WARNING")
class UserTaskItemReactiveObject(__v_raw: UserTaskItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserTaskItem(__v_raw.id, __v_raw.task_id, __v_raw.status, __v_raw.stage_at), IUTSReactive<UserTaskItem> {
    /**
     * The object that all property reads and writes actually reach; this class assigns it only in
     * init.
     */
    override var __v_raw: UserTaskItem
    override var __v_skip: Boolean
    override var __v_isShallow: Boolean
    override var __v_isReadonly: Boolean
    /**
     * Uses the IUTSReactive implementation instead of the one reachable through the UserTaskItem
     * superclass; toLog and toLogV2Simple make the same choice.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * A clone keeps the same __v_raw, so only the flags differ, and edits through either wrapper
     * reach one object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserTaskItemReactiveObject {
        return UserTaskItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var task_id: Number?
        get() {
            return _tRG(__v_raw, "task_id", __v_raw.task_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("task_id")) {
                return
            }
            val oldValue = __v_raw.task_id
            __v_raw.task_id = value
            _tRS(__v_raw, "task_id", oldValue, value)
        }
    override var status: Number
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // Returning here also skips _tRS, so a refused write leaves status unchanged and sends
            // no change notification.
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var stage_at: Number
        get() {
            return _tRG(__v_raw, "stage_at", __v_raw.stage_at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("stage_at")) {
                return
            }
            val oldValue = __v_raw.stage_at
            __v_raw.stage_at = value
            _tRS(__v_raw, "stage_at", oldValue, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_skip = __v_skip
        this.__v_isShallow = __v_isShallow
        this.__v_isReadonly = __v_isReadonly
    }
}
