/*
 * Holds the state of the current AI room as ten non-null fields. Through __v_create, it hands out
 * a NewAIRoomStateReactiveObject that wraps this same instance, so property access goes through
 * that wrapper's _tRG and _tRS calls.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 当前AI房间的的状态
 */
open class NewAIRoomState (
    @JsonNotNull
    open var roomId: String,
    @JsonNotNull
    open var isContinueClass: Boolean = false,
    @JsonNotNull
    open var aiRoomSpeakStatus: String,
    @JsonNotNull
    open var aiRoomErrorStatus: String,
    @JsonNotNull
    open var teacher: ForeignTeacher,
    @JsonNotNull
    open var score: Number,
    @JsonNotNull
    open var teacherVideoUrl: String,
    @JsonNotNull
    open var teacherIdleVideoUrl: String,
    @JsonNotNull
    open var playbackRate: Number,
    @JsonNotNull
    open var settingData: SettingData,
): UTSReactiveObject() {

    /**
     * Wraps this instance, not a copy, as the wrapper's __v_raw, so values set through the wrapper
     * land in this object. The cast is an upcast and cannot fail.
     */
    @Suppress("UNCHECKED_CAST") 
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return NewAIRoomStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
