/*
 * Pairs a page number with its list of CourseFrame entries, both required; __v_create returns a
 * CoursePageReactiveObject over this instance with the given flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class CoursePage(
    @JsonNotNull
    open var page: Number,
    @JsonNotNull
    open var remark: UTSArray<CourseFrame>
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CoursePageReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
