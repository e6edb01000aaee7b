/*
 * Record for one file entry where only id is required and the other five fields default to null;
 * __v_create wraps this same instance in FileItemsReactiveObject with the given flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

internal open class FileItems (
    @JsonNotNull
    open var id: Number,
    open var file_name: String? = null,
    open var online_file_id: String? = null,
    open var file_learning: Number? = null,
    open var type_learning: Number? = null,
    open var is_completed: Number? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FileItemsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
