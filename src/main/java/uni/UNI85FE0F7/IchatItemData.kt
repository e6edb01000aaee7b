/*
 * Holds one chat message record as a reactive object: a data holder whose open fields are all set
 * in the constructor, with no logic of its own. Its one method, __v_create, hands the reactive
 * system a wrapper around this instance.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject

open class IchatItemData : UTSReactiveObject {
    open var id: Number?
    open var classroom_id: Number?
    open var user_id: Number?
    @JsonNotNull
    open var role: Number
    open var content: String?
    open var url: String?
    open var audio_id: String?
    @JsonNotNull
    open var index: Number
    @JsonNotNull
    open var msg_type: Number
    @JsonNotNull
    open var curr_page: Number
    @JsonNotNull
    open var curr_frame: Number
    @JsonNotNull
    open var page_total: Number
    @JsonNotNull
    open var step_total: Number
    open var duration: Number?
    open var translate: String?
    open var translate_audio_id: String?
    open var helpAnswerText: HelpAnswerText?
    open var optimizeText: String?
    @JsonNotNull
    open var score: Number
    open var create_time: Number?
    open var pronunciation_score: Number?
    open var semantic_score: Number?
    open var evaluating: ResultData?
    open var intentionData: UTSJSONObject?
    open var isCurrClass: Boolean?
    constructor(id: Number? = null, classroom_id: Number? = null, user_id: Number? = null, role: Number, content: String? = null, url: String? = null, audio_id: String? = null, index: Number, msg_type: Number, curr_page: Number, curr_frame: Number, page_total: Number, step_total: Number, duration: Number? = null, translate: String? = null, translate_audio_id: String? = null, helpAnswerText: HelpAnswerText? = null, optimizeText: String? = null, score: Number, create_time: Number? = null, pronunciation_score: Number? = null, semantic_score: Number? = null, evaluating: ResultData? = null, intentionData: UTSJSONObject? = null, isCurrClass: Boolean? = null) {
        // Each property is copied straight from the argument of the same name, with no checks or
        // conversion; any nullable argument left out stays null.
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
     * Returns a new IchatItemDataReactiveObject that wraps this same instance and passes on the
     * readonly, shallow and skip flags unchanged, so each call builds a fresh wrapper.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return IchatItemDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
