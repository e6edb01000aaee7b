/*
 * Holds four required text fields for one entry in a CoursePage's remark list; __v_create returns
 * a CourseFrameReactiveObject over this instance with the given readonly, shallow and skip flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CourseFrame(
    @JsonNotNull
    open var intention: String,
    @JsonNotNull
    open var teacherText: String,
    @JsonNotNull
    open var rightAnswer: String,
    @JsonNotNull
    open var keyWord: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CourseFrameReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
