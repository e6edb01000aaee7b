/*
 * Reactive record that pairs a numeric index with a title, and __v_create returns a
 * navListTypeReactiveObject over this very instance.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class navListType(
	@JsonNotNull
	open var index: Number,
	@JsonNotNull
	open var title: String
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return navListTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
