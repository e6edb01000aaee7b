/*
 * Holds one student account entry with four non-null fields and no defaults; __v_create wraps this
 * instance in studentAcountTypeReactiveObject using the given flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("NOTHING_TO_INLINE", "INAPPLICABLE_JVM_NAME")
open class studentAcountType(
    @JsonNotNull
    open var studentId: Number,
    @JsonNotNull
    open var studentName: String,
    @JsonNotNull
    open var token: String,
    @JsonNotNull
    open var default: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        val r = studentAcountTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
        return r
    }
}
