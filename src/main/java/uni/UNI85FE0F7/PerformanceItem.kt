/*
 * Holds an audio URL and its text, with evaluate optional and null until it is set; __v_create
 * wraps this object itself in a PerformanceItemReactiveObject.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PerformanceItem(
    @JsonNotNull
    open var audio_url: String,
    @JsonNotNull
    open var audio_text: String,
    open var evaluate: String? = null
) : UTSReactiveObject() {

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PerformanceItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
