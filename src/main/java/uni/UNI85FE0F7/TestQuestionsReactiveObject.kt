/*
 * Wraps a TestQuestions value so that reads and writes of id, title and questions go through the
 * reactive runtime. Each getter passes the raw field and the readonly and shallow flags to _tRG.
 * Each setter first checks __v_canSet, then writes the raw object, then hands the old and new
 * values to _tRS. The constructor copies the raw fields into the superclass, but the overridden
 * properties read and write __v_raw instead.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class TestQuestionsReactiveObject(
    override var __v_raw: TestQuestions,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : TestQuestions(
    __v_raw.id,
    __v_raw.title,
    __v_raw.questions
), IUTSReactive<TestQuestions> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TestQuestionsReactiveObject {
        // The clone wraps the same raw object with new flags, so a write through any clone changes
        // that shared instance.
        return TestQuestionsReactiveObject(__v_raw!!, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow) as Number?
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the write so that _tRS receives both values.
            val __v_old = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", __v_old, value)
        }
    override var title: String?
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val __v_old = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", __v_old, value)
        }
    override var questions: UTSArray<questionsItem>?
        get() {
            return _tRG(__v_raw, "questions", __v_raw.questions, __v_isReadonly, __v_isShallow) as UTSArray<questionsItem>?
        }
        set(value) {
            if (!__v_canSet("questions")) {
                return
            }
            val __v_old = __v_raw.questions
            __v_raw.questions = value
            _tRS(__v_raw, "questions", __v_old, value)
        }
}
