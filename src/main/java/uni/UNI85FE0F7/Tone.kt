/*
 * Holds the Valid, RefTone and HypothesisTone values, which SerializedName maps to capitalised
 * JSON keys. __v_create wraps the instance in ToneReactiveObject.
 */
package uni.UNI85FE0F7

import com.google.gson.annotations.SerializedName
import io.dcloud.uniapp.vue.UTSReactiveObject

open class Tone (
    @SerializedName("Valid") open var valid: Boolean? = null,
    @SerializedName("RefTone") open var refTone: Number? = null,
    @SerializedName("HypothesisTone") open var hypothesisTone: Number? = null,
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ToneReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
