/*
 * Holds one question; title, answer, userAnswer and options are non-null with no defaults, so
 * every construction must supply them, while level_id and score default to null. __v_create
 * returns the reactive wrapper over this instance.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("NOTHING_TO_INLINE", "INAPPLICABLE_JVM_NAME")
open class questionsItem(
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var answer: UTSArray<Number>,
    @JsonNotNull
    open var userAnswer: UTSArray<Number>,
    @JsonNotNull
    open var options: UTSArray<String>,
    open var level_id: Number? = null,
    open var score: Number? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        val r = questionsItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
        return r
    }
}
