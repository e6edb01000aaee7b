/*
 * Holds one course report as a reactive object, with nine required fields marked @JsonNotNull and
 * four nullable fields. The constructor assigns every field in declaration order. __v_create hands
 * this instance to CourseReportDataReactiveObject together with the readonly, shallow and skip
 * flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CourseReportData : UTSReactiveObject {
    @JsonNotNull
    open var user_classroom_id: Number
    @JsonNotNull
    open var comment: String
    @JsonNotNull
    open var comment_en: String
    @JsonNotNull
    open var teaching_materials_class_name: String
    @JsonNotNull
    open var word_num: Number
    @JsonNotNull
    open var sentence_num: Number
    @JsonNotNull
    open var level: String
    @JsonNotNull
    open var class_count: Number
    @JsonNotNull
    open var class_completed_count: Number
    open var foreign_teacher_id: Number?
    open var foreign_teacher_nickname: String?
    open var foreign_teacher_image_url: String?
    open var voice_id: String?
    constructor(user_classroom_id: Number, comment: String, comment_en: String, teaching_materials_class_name: String, word_num: Number, sentence_num: Number, level: String, class_count: Number, class_completed_count: Number, foreign_teacher_id: Number? = null, foreign_teacher_nickname: String? = null, foreign_teacher_image_url: String? = null, voice_id: String? = null): super() {
        this.user_classroom_id = user_classroom_id
        this.comment = comment
        this.comment_en = comment_en
        this.teaching_materials_class_name = teaching_materials_class_name
        this.word_num = word_num
        this.sentence_num = sentence_num
        this.level = level
        this.class_count = class_count
        this.class_completed_count = class_completed_count
        this.foreign_teacher_id = foreign_teacher_id
        this.foreign_teacher_nickname = foreign_teacher_nickname
        this.foreign_teacher_image_url = foreign_teacher_image_url
        this.voice_id = voice_id
    }
    /**
     * Passes this instance itself, not a copy, as the raw object of the returned wrapper, along
     * with the three flags unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CourseReportDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
