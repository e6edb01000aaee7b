/*
 * Holds a required id and name; __v_create wraps this same instance in a LevelTypesReactiveObject
 * with the given flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LevelTypes(
	@JsonNotNull
	open var id: Number,
	@JsonNotNull
	open var name: String
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return LevelTypesReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
