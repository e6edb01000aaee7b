/*
 * Wraps a questionsItem so that its properties are read through _tRG and written through
 * __v_canSet and _tRS, always against __v_raw rather than against the values passed to the
 * superclass constructor. Clones made by __v_clone keep the same raw object, so they share its
 * title, arrays and score.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

@Suppress("NOTHING_TO_INLINE", "INAPPLICABLE_JVM_NAME")
class questionsItemReactiveObject(__v_raw: questionsItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : questionsItem(__v_raw.title, __v_raw.answer, __v_raw.userAnswer, __v_raw.options, __v_raw.level_id, __v_raw.score), IUTSReactive<questionsItem> {
    /**
     * This object is what all six properties read and write, so a write through this wrapper is
     * visible to any other wrapper built on it.
     */
    override var __v_raw: questionsItem = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): questionsItemReactiveObject {
        return questionsItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = newValue
            _tRS(__v_raw, "title", oldValue, newValue)
        }
    override var answer: UTSArray<Number>
        get() {
            // Returns whatever _tRG yields for the raw answer array. Only replacing the whole
            // array goes through the setter below; this getter itself reports nothing to _tRS.
            return _tRG(__v_raw, "answer", __v_raw.answer, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("answer")) {
                return
            }
            val oldValue = __v_raw.answer
            // Stores the new array reference itself. _tRS then receives both the previous and the
            // new array, even when they are the same reference.
            __v_raw.answer = newValue
            _tRS(__v_raw, "answer", oldValue, newValue)
        }
    override var userAnswer: UTSArray<Number>
        get() {
            return _tRG(__v_raw, "userAnswer", __v_raw.userAnswer, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("userAnswer")) {
                return
            }
            val oldValue = __v_raw.userAnswer
            __v_raw.userAnswer = newValue
            _tRS(__v_raw, "userAnswer", oldValue, newValue)
        }
    override var options: UTSArray<String>
        get() {
            return _tRG(__v_raw, "options", __v_raw.options, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("options")) {
                return
            }
            val oldValue = __v_raw.options
            __v_raw.options = newValue
            _tRS(__v_raw, "options", oldValue, newValue)
        }
    override var level_id: Number?
        get() {
            return _tRG(__v_raw, "level_id", __v_raw.level_id, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("level_id")) {
                return
            }
            val oldValue = __v_raw.level_id
            __v_raw.level_id = newValue
            _tRS(__v_raw, "level_id", oldValue, newValue)
        }
    override var score: Number?
        get() {
            return _tRG(__v_raw, "score", __v_raw.score, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("score")) {
                return
            }
            // Read before the write so that _tRS gets the previous score, which may be null
            // because score is nullable.
            val oldValue = __v_raw.score
            __v_raw.score = newValue
            _tRS(__v_raw, "score", oldValue, newValue)
        }
}
