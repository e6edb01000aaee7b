/*
 * Holds a result record read from JSON whose keys are PascalCase, mapped to camelCase properties
 * through Gson's @SerializedName. Every field is nullable and defaults to null, so an absent key
 * leaves its property null.
 */
package uni.UNI85FE0F7

import com.google.gson.annotations.SerializedName
import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray

open class ResultData(
	@SerializedName("SuggestedScore") open var suggestedScore: Number? = null,
	@SerializedName("PronAccuracy") open var pronAccuracy: Number? = null,
	@SerializedName("PronFluency") open var pronFluency: Number? = null,
	@SerializedName("PronCompletion") open var pronCompletion: Number? = null,
	@SerializedName("Words") open var words: UTSArray<Word>? = null,
	@SerializedName("SentenceId") open var sentenceId: Number? = null,
	@SerializedName("RefTextId") open var refTextId: Number? = null,
	@SerializedName("KeyWordHits") open var keyWordHits: Any? = null,
	@SerializedName("UnKeyWordHits") open var unKeyWordHits: Any? = null
) : UTSReactiveObject() {
	/**
	 * Wrapping is handed to ResultDataReactiveObject, which receives this instance and the flags.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return ResultDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
