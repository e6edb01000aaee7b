/*
 * Holds a list entry with a cover URL, title, recommendation title, id and counts. id and title
 * are non-null and marked JsonNotNull, and __v_create wraps the entry in TopItemReactiveObject.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TopItem (
    open var coverUrl: String? = null,
    title: String,
    open var recommend_title: String? = null,
    @JsonNotNull
    open var id: Number,
    open var study_num: Number? = null,
    open var collect_num: Number? = null,
): UTSReactiveObject() {
    /**
     * title is taken as a plain constructor parameter and declared here, so the annotation sits on
     * this property.
     */
    @JsonNotNull
    open var title: String = title
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TopItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
