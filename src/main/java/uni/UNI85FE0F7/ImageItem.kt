/*
 * Describes an image by its source string and numeric id, with an optional error flag, and can
 * produce a reactive wrapper of itself.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ImageItem (
    @JsonNotNull
    open var src: String,
    @JsonNotNull
    open var id: Number,
    open var error: Boolean? = null
): UTSReactiveObject() {
    /**
     * Returns an ImageItemReactiveObject built around this very instance, passing the three flags
     * straight through.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ImageItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
