/*
 * Holds a date string and a suffix text as a reactive record, and __v_create hands out a
 * classItemTypeReactiveObject that wraps this same instance.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class classItemType(
	@JsonNotNull
	open var date: String,
	@JsonNotNull
	open var suffixText: String
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return classItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
