/*
 * Holds a tutor's profile; only id and name are required, and every other field defaults to null.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class TutorItem (
	@JsonNotNull
	open var id: Number, 
	@JsonNotNull
	open var name: String,
	open var introduction: String? = null,
	open var recommend_status: Number? = null,
	open var class_fee: Number? = null,
	open var collect: Boolean? = null,
	open var image: String? = null,
	open var tags: UTSArray<String>? = null,
	open var evaluation: String? = null,
	open var voice_id: String? = null,
	open var video_url: String? = null,
	open var video_stillness_url: String? = null
): UTSReactiveObject() {
	/**
	 * Wraps this instance itself, so writes made through the returned wrapper land in this
	 * object's fields.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return TutorItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
