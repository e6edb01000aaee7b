/*
 * Data holder for a recommended user: id and nickname are JsonNotNull, while avatar_url may be
 * null and defaults to it.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RecommendUser (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var nickname: String,
    open var avatar_url: String? = null,
) : UTSReactiveObject() {
    /**
     * Wraps this instance for reactive access.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RecommendUserReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
