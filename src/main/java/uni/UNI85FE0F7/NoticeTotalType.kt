/*
 * Holds three numbers and three time strings, all non-null in JSON; __v_create hands this same
 * object, not a copy, to NoticeTotalTypeReactiveObject along with the requested readonly, shallow
 * and skip flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class NoticeTotalType(
    @JsonNotNull
    open var tx_num: Number,
    @JsonNotNull
    open var bg_num: Number,
    @JsonNotNull
    open var ls_num: Number,
    @JsonNotNull
    open var tx_time: String,
    @JsonNotNull
    open var bg_time: String,
    @JsonNotNull
    open var ls_time: String
) : UTSReactiveObject() {

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return NoticeTotalTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
