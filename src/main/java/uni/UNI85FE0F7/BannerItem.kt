/*
 * Holds one banner entry as a reactive data object: type, url and function_type are required and
 * marked non-null, cover_url is optional, and __v_create wraps the item in
 * BannerItemReactiveObject.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class BannerItem (type: Number, url: String, function_type: Number, cover_url: String? = null) : UTSReactiveObject() {
	@JsonNotNull()
	open var type: Number = type;
	@JsonNotNull()
	open var url: String = url;
	@JsonNotNull()
	open var function_type: Number = function_type;
	open var cover_url: String? = cover_url;
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return BannerItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
	}
}
