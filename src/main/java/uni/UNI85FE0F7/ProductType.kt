/*
 * Data holder for a product: id and name are required, while image is optional and defaults to
 * null.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ProductType (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var name: String,
    open var image: String? = null,
) : UTSReactiveObject() {
    /**
     * Creates the reactive wrapper around this instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ProductTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
