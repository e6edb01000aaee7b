/*
 * Holds a feedback record with a nullable numeric id and eight nullable text fields, all
 * defaulting to null; __v_create wraps this instance in ClassTimeFeedbackReactiveObject with the
 * three given flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject

open class ClassTimeFeedback(
    open var id: Number? = null,
    open var pronunciation: String? = null,
    open var fluency: String? = null,
    open var listening: String? = null,
    open var reading: String? = null,
    open var attitude: String? = null,
    open var camera: String? = null,
    open var words_learned: String? = null,
    open var assessment: String? = null,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ClassTimeFeedbackReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
