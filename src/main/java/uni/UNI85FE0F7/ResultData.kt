package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

/**
 * Every field is nullable with a null default, so an instance can be built with any subset of
 * values.
 */
open class ResultData(
	open var SuggestedScore: Number? = null,
	open var PronAccuracy: Number? = null,
	open var PronFluency: Number? = null,
	open var PronCompletion: Number? = null,
	open var Words: UTSArray<Word>? = null,
	open var SentenceId: Number? = null,
	open var RefTextId: Number? = null,
	open var KeyWordHits: Any? = null,
	open var UnKeyWordHits: Any? = null
) : UTSReactiveObject() {
	/**
	 * Wraps this instance in a ResultDataReactiveObject.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return ResultDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
