/*
 * Holds one points record in which id, points_type, points and create_time are required non-null
 * numbers marked @JsonNotNull and the nested content may be null; __v_create wraps this instance
 * with the given flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PointsItem (
    @JsonNotNull
    open var id: Number,

    @JsonNotNull
    open var points_type: Number,

    @JsonNotNull
    open var points: Number,

    @JsonNotNull
    open var create_time: Number,

    open var content: PointsContent? = null
): UTSReactiveObject() {
    override fun __v_create(isReadonly: Boolean, isShallow: Boolean, skip: Boolean): UTSReactiveObject {
        return PointsItemReactiveObject(this, isReadonly, isShallow, skip)
    }
}
