/*
 * Holds one word's entry from a JSON payload whose keys are capitalized, such as "PronAccuracy",
 * which @SerializedName maps onto camelCase fields. Every field is nullable, so a key absent from
 * the payload leaves its field null. Extending UTSReactiveObject lets the UI layer wrap an
 * instance for change tracking.
 */
package uni.UNI85FE0F7

import com.google.gson.annotations.SerializedName
import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

open class Word : UTSReactiveObject {
    @SerializedName("MemBeginTime") open var memBeginTime: Number? = null
    @SerializedName("MemEndTime") open var memEndTime: Number? = null
    @SerializedName("PronAccuracy") open var pronAccuracy: Number? = null
    @SerializedName("PronFluency") open var pronFluency: Number? = null
    @SerializedName("ReferenceWord") open var referenceWord: String? = null
    @SerializedName("Word") open var word: String? = null
    @SerializedName("MatchTag") open var matchTag: Number? = null
    @SerializedName("KeywordTag") open var keywordTag: Number? = null
    @SerializedName("PhoneInfos") open var phoneInfos: UTSArray<PhoneInfo>? = null
    @SerializedName("Tone") open var tone: Tone? = null

    constructor(memBeginTime: Number? = null, memEndTime: Number? = null, pronAccuracy: Number? = null, pronFluency: Number? = null, referenceWord: String? = null, word: String? = null, matchTag: Number? = null, keywordTag: Number? = null, phoneInfos: UTSArray<PhoneInfo>? = null, tone: Tone? = null) : super() {
        this.memBeginTime = memBeginTime
        this.memEndTime = memEndTime
        this.pronAccuracy = pronAccuracy
        this.pronFluency = pronFluency
        this.referenceWord = referenceWord
        this.word = word
        this.matchTag = matchTag
        this.keywordTag = keywordTag
        this.phoneInfos = phoneInfos
        this.tone = tone
    }
    /**
     * Gives an instance with every field null, so a Word can be made with no arguments.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null)
    /**
     * Returns a WordReactiveObject wrapping this same instance, passing the readonly, shallow and
     * skip flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return WordReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
