/*
 * Reactive record of an id, a class time string and a checked flag that starts false unless given,
 * and __v_create wraps this instance in a classTimeListTypeReactiveObject.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class classTimeListType(
	@JsonNotNull
	open var id: Number,
	@JsonNotNull
	open var classTime: String,
	@JsonNotNull
	open var checked: Boolean = false
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return classTimeListTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
