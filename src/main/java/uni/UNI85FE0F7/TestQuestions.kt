/*
 * Data model for a titled set of questions whose fields all default to null; __v_create wraps this
 * instance in a TestQuestionsReactiveObject with the requested flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

open class TestQuestions : UTSReactiveObject {
    open var id: Number? = null
    open var title: String? = null
    /**
     * Null and an empty UTSArray are distinct values, and the constructor stores the reference it
     * is given without copying it.
     */
    open var questions: UTSArray<questionsItem>? = null
    constructor(id: Number? = null, title: String? = null, questions: UTSArray<questionsItem>? = null) : super() {
        this.id = id
        this.title = title
        this.questions = questions
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TestQuestionsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
