package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject

open class IchatItemData : UTSReactiveObject {
    var id: Number?
    var classroom_id: Number?
    var user_id: Number?
    @JsonNotNull
    var role: Number
    var content: String?
    var url: String?
    var audio_id: String?
    @JsonNotNull
    var index: Number
    @JsonNotNull
    var msg_type: Number
    @JsonNotNull
    var curr_page: Number
    @JsonNotNull
    var curr_frame: Number
    @JsonNotNull
    var page_total: Number
    @JsonNotNull
    var step_total: Number
    var duration: Number?
    var translate: String?
    var translate_audio_id: String?
    var helpAnswerText: HelpAnswerText?
    var optimizeText: String?
    @JsonNotNull
    var score: Number
    var create_time: Number?
    var pronunciation_score: Number?
    var semantic_score: Number?
    var evaluating: ResultData?
    var intentionData: UTSJSONObject?
    var isCurrClass: Boolean?
    constructor(id: Number? = null, classroom_id: Number? = null, user_id: Number? = null, role: Number, content: String? = null, url: String? = null, audio_id: String? = null, index: Number, msg_type: Number, curr_page: Number, curr_frame: Number, page_total: Number, step_total: Number, duration: Number? = null, translate: String? = null, translate_audio_id: String? = null, helpAnswerText: HelpAnswerText? = null, optimizeText: String? = null, score: Number, create_time: Number? = null, pronunciation_score: Number? = null, semantic_score: Number? = null, evaluating: ResultData? = null, intentionData: UTSJSONObject? = null, isCurrClass: Boolean? = null) {
        this.id = id
        this.classroom_id = classroom_id
        this.user_id = user_id
        this.role = role
        this.content = content
        this.url = url
        this.audio_id = audio_id
        this.index = index
        this.msg_type = msg_type
        this.curr_page = curr_page
        this.curr_frame = curr_frame
        this.page_total = page_total
        this.step_total = step_total
        this.duration = duration
        this.translate = translate
        this.translate_audio_id = translate_audio_id
        this.helpAnswerText = helpAnswerText
        this.optimizeText = optimizeText
        this.score = score
        this.create_time = create_time
        this.pronunciation_score = pronunciation_score
        this.semantic_score = semantic_score
        this.evaluating = evaluating
        this.intentionData = intentionData
        this.isCurrClass = isCurrClass
    }
    /**
     * Builds the reactive wrapper for this object, passing this instance and the readonly, shallow
     * and skip flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return IchatItemDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
