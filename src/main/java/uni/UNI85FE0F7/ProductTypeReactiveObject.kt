/*
 * Reactive wrapper for ProductType whose id, name and image accessors all delegate to __v_raw.
 * Reads go through _tRG with the wrapper's flags, and writes are gated by __v_canSet and followed
 * by a _tRS call carrying the old and new values.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ProductTypeReactiveObject(override var __v_raw: ProductType, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : ProductType(__v_raw.id, __v_raw.name, __v_raw.image), IUTSReactive<ProductType> {
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val _tmp_id = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", _tmp_id, value)
        }
    override var name: String
        get() = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val _tmp_name = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", _tmp_name, value)
        }
    /**
     * image is nullable, so null is passed to _tRG and _tRS like any other value, and no default
     * is applied here.
     */
    override var image: String?
        get() = _tRG(__v_raw, "image", __v_raw.image, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("image")) {
                return
            }
            val _tmp_image = __v_raw.image
            __v_raw.image = value
            _tRS(__v_raw, "image", _tmp_image, value)
        }
    /**
     * A new wrapper is built on the same __v_raw, so the data is shared, not copied.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProductTypeReactiveObject {
        return ProductTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
