/*
 * Carries one chat message. id, index, role and msg are required and marked @JsonNotNull, while
 * the translation, help and optimized text, scores, evaluation and audio fields are optional.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * Every optional field defaults to null, so a message can be built from the four required values
 * and filled in later.
 */
open class ChatItem (
        @JsonNotNull
        var id: String,
        @JsonNotNull
        var index: Number,
        @JsonNotNull
        var role: String,

        @JsonNotNull
        var msg: String,
        var intentionData: UTSJSONObject? = null
,
        var translate: String? = null
,
        var translate_audio_id: String? = null
,
        var helpAnswerText: HelpAnswerText? = null
,
        var optimizeText: String? = null
,
        var pronunciation_score: Number? = null
,
        var semantic_score: Number? = null
,
        var evaluating: ResultData? = null
,
        var audio_path: String? = null
,
        var audio_url: String? = null
,
        var isCurrClass: Boolean? = null): UTSObject() {



}
