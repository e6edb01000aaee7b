/*
 * Wraps an IchatItemData so that every read and write of its 25 properties goes to the raw object
 * held in __v_raw and is reported to the uniapp reactivity helpers. Each getter hands _tRG the raw
 * object, the property name as a string, the current raw value and the readonly and shallow flags,
 * and returns whatever _tRG gives back. Each setter first asks __v_canSet, then saves the old raw
 * value, writes the new one onto __v_raw and reports the key, old value and new value to _tRS.
 * __v_clone makes another wrapper over the same raw object with different flags, so all such
 * wrappers share one set of data.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSJSONObject

/**
 * The superclass receives a copy of the raw object's values at construction, but every property is
 * overridden below to read and write __v_raw. The accessors here never consult those copied
 * values, so they can go stale once the raw object changes.
 */
class IchatItemDataReactiveObject (__v_raw: IchatItemData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IchatItemData(__v_raw.id, __v_raw.classroom_id, __v_raw.user_id, __v_raw.role, __v_raw.content, __v_raw.url, __v_raw.audio_id, __v_raw.index, __v_raw.msg_type, __v_raw.curr_page, __v_raw.curr_frame, __v_raw.page_total, __v_raw.step_total, __v_raw.duration, __v_raw.translate, __v_raw.translate_audio_id, __v_raw.helpAnswerText, __v_raw.optimizeText, __v_raw.score, __v_raw.create_time, __v_raw.pronunciation_score, __v_raw.semantic_score, __v_raw.evaluating, __v_raw.intentionData, __v_raw.isCurrClass), IUTSReactive<IchatItemData> {
    /**
     * The shared underlying object. Every accessor reads through it on each call, so reassigning
     * it makes later reads and writes target the new object.
     */
    override var __v_raw: IchatItemData = __v_raw
    /**
     * Passed to _tRG on every read, together with __v_isShallow. Both flags belong to this
     * wrapper, so two wrappers over one raw object can carry different values.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    /**
     * Stored and forwarded by __v_clone, but no accessor in this class reads it.
     */
    override var __v_skip: Boolean = __v_skip
    /**
     * The clone keeps the same __v_raw reference and does not copy it, so a write through the
     * clone is visible through this wrapper and the other way round; only the three flags can
     * differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IchatItemDataReactiveObject {
        return IchatItemDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Each property below repeats one pattern. The string key given to _tRG and _tRS must equal
     * the property name exactly, since nothing else ties the key to the field, so renaming a
     * property means updating both literals.
     */
    override var id: Number?
        get() {
            // The raw value is read fresh on every access, so nothing is cached here; whatever
            // _tRG returns is the value the caller sees.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns before touching __v_raw, so the raw
            // value stays unchanged and _tRS is not called for this attempt.
            if (__v_canSet("id").not()) {
                return
            }
            // The old value must be captured before the assignment. If id goes from 5 to 7, _tRS
            // receives old 5 and new 7; reading after the write would pass 7 twice.
            val oldValue = __v_raw.id
            __v_raw.id = value
            // The report comes only after the raw field already holds the new value, so anything
            // _tRS triggers sees the updated object.
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var classroom_id: Number?
        get() {
            return _tRG(__v_raw, "classroom_id", __v_raw.classroom_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("classroom_id").not()) {
                return
            }
            val oldValue = __v_raw.classroom_id
            __v_raw.classroom_id = value
            _tRS(__v_raw, "classroom_id", oldValue, value)
        }
    override var user_id: Number?
        get() {
            return _tRG(__v_raw, "user_id", __v_raw.user_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("user_id").not()) {
                return
            }
            val oldValue = __v_raw.user_id
            __v_raw.user_id = value
            _tRS(__v_raw, "user_id", oldValue, value)
        }
    /**
     * Unlike the nullable ids above, role is a non-null Number, so this setter can never store or
     * report null for it.
     */
    override var role: Number
        get() {
            return _tRG(__v_raw, "role", __v_raw.role, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("role").not()) {
                return
            }
            val oldValue = __v_raw.role
            __v_raw.role = value
            _tRS(__v_raw, "role", oldValue, value)
        }
    override var content: String?
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("content").not()) {
                return
            }
            val oldValue = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", oldValue, value)
        }
    override var url: String?
        get() {
            return _tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("url").not()) {
                return
            }
            val oldValue = __v_raw.url
            __v_raw.url = value
            _tRS(__v_raw, "url", oldValue, value)
        }
    override var audio_id: String?
        get() {
            return _tRG(__v_raw, "audio_id", __v_raw.audio_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("audio_id").not()) {
                return
            }
            val oldValue = __v_raw.audio_id
            __v_raw.audio_id = value
            _tRS(__v_raw, "audio_id", oldValue, value)
        }
    override var index: Number
        get() {
            return _tRG(__v_raw, "index", __v_raw.index, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("index").not()) {
                return
            }
            val oldValue = __v_raw.index
            __v_raw.index = value
            _tRS(__v_raw, "index", oldValue, value)
        }
    override var msg_type: Number
        get() {
            return _tRG(__v_raw, "msg_type", __v_raw.msg_type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("msg_type").not()) {
                return
            }
            val oldValue = __v_raw.msg_type
            __v_raw.msg_type = value
            _tRS(__v_raw, "msg_type", oldValue, value)
        }
    override var curr_page: Number
        get() {
            return _tRG(__v_raw, "curr_page", __v_raw.curr_page, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("curr_page").not()) {
                return
            }
            val oldValue = __v_raw.curr_page
            __v_raw.curr_page = value
            _tRS(__v_raw, "curr_page", oldValue, value)
        }
    override var curr_frame: Number
        get() {
            return _tRG(__v_raw, "curr_frame", __v_raw.curr_frame, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("curr_frame").not()) {
                return
            }
            val oldValue = __v_raw.curr_frame
            __v_raw.curr_frame = value
            _tRS(__v_raw, "curr_frame", oldValue, value)
        }
    override var page_total: Number
        get() {
            return _tRG(__v_raw, "page_total", __v_raw.page_total, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("page_total").not()) {
                return
            }
            val oldValue = __v_raw.page_total
            __v_raw.page_total = value
            _tRS(__v_raw, "page_total", oldValue, value)
        }
    override var step_total: Number
        get() {
            return _tRG(__v_raw, "step_total", __v_raw.step_total, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("step_total").not()) {
                return
            }
            val oldValue = __v_raw.step_total
            __v_raw.step_total = value
            _tRS(__v_raw, "step_total", oldValue, value)
        }
    override var duration: Number?
        get() {
            return _tRG(__v_raw, "duration", __v_raw.duration, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("duration").not()) {
                return
            }
            val oldValue = __v_raw.duration
            __v_raw.duration = value
            _tRS(__v_raw, "duration", oldValue, value)
        }
    override var translate: String?
        get() {
            return _tRG(__v_raw, "translate", __v_raw.translate, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("translate").not()) {
                return
            }
            val oldValue = __v_raw.translate
            __v_raw.translate = value
            _tRS(__v_raw, "translate", oldValue, value)
        }
    override var translate_audio_id: String?
        get() {
            return _tRG(__v_raw, "translate_audio_id", __v_raw.translate_audio_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("translate_audio_id").not()) {
                return
            }
            val oldValue = __v_raw.translate_audio_id
            __v_raw.translate_audio_id = value
            _tRS(__v_raw, "translate_audio_id", oldValue, value)
        }
    /**
     * For object-valued fields like this one, the setter swaps the reference stored on __v_raw. It
     * does not copy into or merge with the previous HelpAnswerText, and that previous reference is
     * what _tRS receives as the old value.
     */
    override var helpAnswerText: HelpAnswerText?
        get() {
            return _tRG(__v_raw, "helpAnswerText", __v_raw.helpAnswerText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("helpAnswerText").not()) {
                return
            }
            val oldValue = __v_raw.helpAnswerText
            __v_raw.helpAnswerText = value
            _tRS(__v_raw, "helpAnswerText", oldValue, value)
        }
    override var optimizeText: String?
        get() {
            return _tRG(__v_raw, "optimizeText", __v_raw.optimizeText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("optimizeText").not()) {
                return
            }
            val oldValue = __v_raw.optimizeText
            __v_raw.optimizeText = value
            _tRS(__v_raw, "optimizeText", oldValue, value)
        }
    /**
     * score is non-null, while pronunciation_score and semantic_score below are nullable, so a
     * null score cannot be written through this wrapper.
     */
    override var score: Number
        get() {
            return _tRG(__v_raw, "score", __v_raw.score, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("score").not()) {
                return
            }
            val oldValue = __v_raw.score
            __v_raw.score = value
            _tRS(__v_raw, "score", oldValue, value)
        }
    override var create_time: Number?
        get() {
            return _tRG(__v_raw, "create_time", __v_raw.create_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("create_time").not()) {
                return
            }
            val oldValue = __v_raw.create_time
            __v_raw.create_time = value
            _tRS(__v_raw, "create_time", oldValue, value)
        }
    override var pronunciation_score: Number?
        get() {
            return _tRG(__v_raw, "pronunciation_score", __v_raw.pronunciation_score, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("pronunciation_score").not()) {
                return
            }
            val oldValue = __v_raw.pronunciation_score
            __v_raw.pronunciation_score = value
            _tRS(__v_raw, "pronunciation_score", oldValue, value)
        }
    override var semantic_score: Number?
        get() {
            return _tRG(__v_raw, "semantic_score", __v_raw.semantic_score, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("semantic_score").not()) {
                return
            }
            val oldValue = __v_raw.semantic_score
            __v_raw.semantic_score = value
            _tRS(__v_raw, "semantic_score", oldValue, value)
        }
    override var evaluating: ResultData?
        get() {
            return _tRG(__v_raw, "evaluating", __v_raw.evaluating, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("evaluating").not()) {
                return
            }
            val oldValue = __v_raw.evaluating
            __v_raw.evaluating = value
            _tRS(__v_raw, "evaluating", oldValue, value)
        }
    /**
     * The getter returns _tRG's result for the whole UTSJSONObject. Changing keys inside that
     * object does not pass through this setter, which runs only when the reference itself is
     * assigned.
     */
    override var intentionData: UTSJSONObject?
        get() {
            return _tRG(__v_raw, "intentionData", __v_raw.intentionData, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("intentionData").not()) {
                return
            }
            val oldValue = __v_raw.intentionData
            __v_raw.intentionData = value
            _tRS(__v_raw, "intentionData", oldValue, value)
        }
    /**
     * Being Boolean?, this field has three states. A null written here is stored and reported as
     * null and is not turned into false.
     */
    override var isCurrClass: Boolean?
        get() {
            return _tRG(__v_raw, "isCurrClass", __v_raw.isCurrClass, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("isCurrClass").not()) {
                return
            }
            val oldValue = __v_raw.isCurrClass
            __v_raw.isCurrClass = value
            _tRS(__v_raw, "isCurrClass", oldValue, value)
        }
}
