/*
 * Holds the nullable fields of one learning file entry. Its __v_create passes this instance
 * itself, not a copy, as the raw object to StudentLearnFileReactiveObject.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class StudentLearnFile(
    open var file_type_id: Number? = null,
    open var file_name: String? = null,
    open var file_id: Number? = null,
    open var learn_status: Number? = null
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return StudentLearnFileReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
