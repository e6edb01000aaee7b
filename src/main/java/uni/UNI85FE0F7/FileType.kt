/*
 * Record describing a file type with ten optional fields, all defaulting to null so FileType() is
 * valid; __v_create wraps this same instance in FileTypeReactiveObject, and lables holds the array
 * reference given to it.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

internal open class FileType (
    open var id: Number? = null,
    open var type_name: String? = null,
    open var image_path: String? = null,
    open var item_total: Number? = null,
    open var learn_status: Number? = null,
    open var contents: String? = null,
    open var lables: UTSArray<String>? = null,
    open var finish_total: Number? = null,
    open var unlearned_total: Number? = null,
    open var age: String? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FileTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
