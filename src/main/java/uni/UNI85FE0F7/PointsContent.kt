/*
 * Holds a title that must be present in JSON, marked @JsonNotNull, and an optional numeric type
 * that defaults to null, and creates its reactive wrapper over this instance.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PointsContent (
    open var type: Number? = null,

    @JsonNotNull
    open var title: String,
): UTSReactiveObject() {
    override fun __v_create(isReadonly: Boolean, isShallow: Boolean, skip: Boolean): UTSReactiveObject {
        return PointsContentReactiveObject(this, isReadonly, isShallow, skip)
    }
}
