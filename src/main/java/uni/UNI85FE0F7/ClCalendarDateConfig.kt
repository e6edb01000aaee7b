/*
 * Holds per-date settings for one calendar cell: a required date string plus optional texts, a
 * disabled flag and a color. __v_create wraps it in a reactive proxy with the given flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("invisible_member", "invisible_reference")
open class ClCalendarDateConfig (
    @JsonNotNull open var date: String,
    open var topText: String? = null,
    open var bottomText: String? = null,
    open var disabled: Boolean? = null,
    open var color: String? = null
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? {
        return (ClCalendarDateConfigReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject?)
    }
}
