/*
 * Holds teacher fields, all nullable and null by default. __v_create hands this same instance to
 * TeacherDataReactiveObject with the requested flags, so the reactive wrapper and this object
 * share one set of values.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

internal open class TeacherData(
    open var id: Number? = null,
    open var name: String? = null,
    open var avatar: String? = null,
    open var video: String? = null,
    open var sex: String? = null,
    open var exp_years: String? = null,   // 教龄
    open var rate_star: Number? = null,
    open var collect: Number? = null, //是否收藏
    open var introduction: String? = null, // 个人简介
    open var labels: UTSArray<String>? = null, // 标签
    open var certification: UTSArray<Certification>? = null, //证书
    open var comments: UTSArray<TeacherComment>? = null, // 评论
    open var comment_size: Number? = null, //评论总数
    open var level_name: String? = null,
    open var level_type: Number? = null
) : UTSReactiveObject() {
    /**
     * Wraps this very instance rather than a copy.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TeacherDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
