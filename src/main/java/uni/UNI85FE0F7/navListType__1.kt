/*
 * Has the same shape as navListType, an index number and a title, but its __v_create wraps it in a
 * navListType__1ReactiveObject instead.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class navListType__1(
	@JsonNotNull
	open var index: Number,
	@JsonNotNull
	open var title: String
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return navListType__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
