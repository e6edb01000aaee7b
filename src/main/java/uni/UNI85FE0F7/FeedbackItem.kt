/*
 * Models a feedback record: id, status, content and create_time have no defaults, so each
 * construction must supply them, while images, deal_content and deal_time start as null;
 * __v_create wraps the instance in FeedbackItemReactiveObject.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class FeedbackItem (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var create_time: Number,
    open var images: UTSArray<String>? = null,
    open var deal_content: String? = null,
    open var deal_time: Number? = null,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FeedbackItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
