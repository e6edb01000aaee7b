/*
 * Describes a course as a list of CoursePage entries, plus summary, keyword, start position, URL,
 * thumbnail path and name fields. Each field is marked @JsonNotNull and is non-nullable, so every
 * value must be supplied at construction.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class Course(
    @JsonNotNull
    open var pages: UTSArray<CoursePage>,
    @JsonNotNull
    open var summary: String,
    @JsonNotNull
    open var hotKeywords: UTSArray<String>,
    @JsonNotNull
    open var hot_keywords_id: String,
    @JsonNotNull
    open var startPage: Number,
    @JsonNotNull
    open var startStep: Number,
    @JsonNotNull
    open var coursewareUrl: String,
    @JsonNotNull
    open var thumb_path: String,
    @JsonNotNull
    open var name: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CourseReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
