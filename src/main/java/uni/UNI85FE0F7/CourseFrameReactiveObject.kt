/*
 * Wraps a CourseFrame so that its four text properties read and write the raw object through _tRG
 * and _tRS, not the copies given to the superclass constructor. Each setter stops when __v_canSet
 * refuses. Otherwise it saves the old value, writes the raw field and then passes the old and new
 * values to _tRS.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class CourseFrameReactiveObject(__v_raw: CourseFrame, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : CourseFrame(__v_raw.intention, __v_raw.teacherText, __v_raw.rightAnswer, __v_raw.keyWord), IUTSReactive<CourseFrame> {
    override var __v_raw: CourseFrame
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CourseFrameReactiveObject {
        // Keeps the same raw CourseFrame, not this wrapper, so clones with different flags all see
        // one set of values.
        return CourseFrameReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var intention: String
        get() {
            return _tRG(this.__v_raw, "intention", this.__v_raw.intention, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("intention")) {
                return Unit
            }
            // Changing intention from "a" to "b" saves "a" here, writes "b" to the raw object,
            // then calls _tRS(raw, "intention", "a", "b").
            val oldValue = this.__v_raw.intention
            this.__v_raw.intention = value
            _tRS(this.__v_raw, "intention", oldValue, value)
        }
    override var teacherText: String
        get() {
            return _tRG(this.__v_raw, "teacherText", this.__v_raw.teacherText, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("teacherText")) {
                return Unit
            }
            val oldValue = this.__v_raw.teacherText
            this.__v_raw.teacherText = value
            _tRS(this.__v_raw, "teacherText", oldValue, value)
        }
    override var rightAnswer: String
        get() {
            return _tRG(this.__v_raw, "rightAnswer", this.__v_raw.rightAnswer, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("rightAnswer")) {
                return Unit
            }
            val oldValue = this.__v_raw.rightAnswer
            this.__v_raw.rightAnswer = value
            _tRS(this.__v_raw, "rightAnswer", oldValue, value)
        }
    override var keyWord: String
        get() {
            return _tRG(this.__v_raw, "keyWord", this.__v_raw.keyWord, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write leaves keyWord in the raw object unchanged and triggers no _tRS
            // call.
            if (!this.__v_canSet("keyWord")) {
                return Unit
            }
            val oldValue = this.__v_raw.keyWord
            this.__v_raw.keyWord = value
            _tRS(this.__v_raw, "keyWord", oldValue, value)
        }
}
