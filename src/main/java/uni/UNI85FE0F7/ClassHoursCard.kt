/*
 * Holds four required Number fields of a class-hours card and, through __v_create, builds a
 * reactive wrapper around itself with the given readonly, shallow and skip flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("invisible_member", "invisible_reference")
open class ClassHoursCard (
    @JsonNotNull open var balanceTotal: Number,
    @JsonNotNull open var balance: Number,
    @JsonNotNull open var classHour: Number,
    @JsonNotNull open var points: Number
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject? {
        return (ClassHoursCardReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject?)
    }
}
