/*
 * Holds the fields of one phone entry read from JSON. Each @SerializedName maps a capitalized JSON
 * key onto a property that is nullable and defaults to null. __v_create hands this instance to its
 * reactive wrapper.
 */
package uni.UNI85FE0F7

import com.google.gson.annotations.SerializedName
import io.dcloud.uniapp.vue.UTSReactiveObject

open class PhoneInfo (
    @SerializedName("MemBeginTime") open var memBeginTime: Number? = null,
    @SerializedName("MemEndTime") open var memEndTime: Number? = null,

    @SerializedName("PronAccuracy") open var pronAccuracy: Number? = null,

    @SerializedName("DetectedStress") open var detectedStress: Boolean? = null,

    @SerializedName("Phone") open var phone: String? = null,

    @SerializedName("ReferencePhone") open var referencePhone: String? = null,

    @SerializedName("ReferenceLetter") open var referenceLetter: String? = null,

    @SerializedName("Stress") open var stress: Boolean? = null,

    @SerializedName("MatchTag") open var matchTag: Number? = null,
): UTSReactiveObject() {
    /**
     * The wrapper reads and writes through this very instance, so changes made through it show up
     * here too.
     */
    override fun __v_create(isReadonly: Boolean, isShallow: Boolean, skip: Boolean): UTSReactiveObject {
        return PhoneInfoReactiveObject(this, isReadonly, isShallow, skip)
    }
}
