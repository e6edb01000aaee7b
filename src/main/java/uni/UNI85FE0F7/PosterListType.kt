/*
 * Data holder for a poster entry whose three fields are all marked JsonNotNull.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PosterListType (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var title: String,
) : UTSReactiveObject() {
    /**
     * The wrapper keeps a reference to this object, so writes made through it change these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PosterListTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
