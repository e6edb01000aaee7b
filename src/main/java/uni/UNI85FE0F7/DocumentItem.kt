/*
 * Reactive record whose id, title, content, introduction and type are all optional; __v_create
 * returns a DocumentItemReactiveObject built from this instance and the given flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class DocumentItem (open var id: Number? = null, open var title: String? = null, open var content: String? = null, open var introduction: String? = null, open var type: Number? = null) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DocumentItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
