/*
 * A unit record with a nullable id, name and FileItems list; __v_create wraps this very object as
 * the raw target, so writes through the wrapper land on it.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

internal open class FileUnits (
    open var id: Number? = null,
    open var unit_name: String? = null,
    open var file_list: UTSArray<FileItems>? = null
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FileUnitsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
