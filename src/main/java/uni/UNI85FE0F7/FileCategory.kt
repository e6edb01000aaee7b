/*
 * Pairs a required title with a numeric id, neither defaulted; __v_create wraps the instance in
 * FileCategoryReactiveObject with the given flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FileCategory (
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var id: Number,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FileCategoryReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
