package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * Every field defaults to null, so an instance can be built from any subset of them.
 */
open class PhoneInfo (
    open var MemBeginTime: Number? = null,
    open var MemEndTime: Number? = null,

    open var PronAccuracy: Number? = null,

    open var DetectedStress: Boolean? = null,

    open var Phone: String? = null,

    open var ReferencePhone: String? = null,

    open var ReferenceLetter: String? = null,

    open var Stress: Boolean? = null,

    open var MatchTag: Number? = null,
): UTSReactiveObject() {
    /**
     * This wraps this instance itself, so writes through the wrapper change it.
     */
    override fun __v_create(isReadonly: Boolean, isShallow: Boolean, skip: Boolean): UTSReactiveObject {
        return PhoneInfoReactiveObject(this, isReadonly, isShallow, skip)
    }
}
