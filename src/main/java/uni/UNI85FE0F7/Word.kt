package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

/**
 * Every field is nullable and defaults to null, so a partly filled payload still builds a Word.
 */
open class Word : UTSReactiveObject {
    open var MemBeginTime: Number? = null
    open var MemEndTime: Number? = null
    open var PronAccuracy: Number? = null
    open var PronFluency: Number? = null
    open var ReferenceWord: String? = null
    /**
     * This property has the same name as its class.
     */
    open var Word: String? = null
    open var MatchTag: Number? = null
    open var KeywordTag: Number? = null
    open var PhoneInfos: UTSArray<PhoneInfo>? = null
    /**
     * The property and its type share the name Tone.
     */
    open var Tone: Tone? = null

    constructor(MemBeginTime: Number? = null, MemEndTime: Number? = null, PronAccuracy: Number? = null, PronFluency: Number? = null, ReferenceWord: String? = null, Word: String? = null, MatchTag: Number? = null, KeywordTag: Number? = null, PhoneInfos: UTSArray<PhoneInfo>? = null, Tone: Tone? = null) : super() {
        this.MemBeginTime = MemBeginTime
        this.MemEndTime = MemEndTime
        this.PronAccuracy = PronAccuracy
        this.PronFluency = PronFluency
        this.ReferenceWord = ReferenceWord
        this.Word = Word
        this.MatchTag = MatchTag
        this.KeywordTag = KeywordTag
        this.PhoneInfos = PhoneInfos
        this.Tone = Tone
    }
    /**
     * Leaves every field null.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null)
    /**
     * Reactive reads and writes go through a WordReactiveObject that wraps this instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return WordReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
