/*
 * Holds one step's title and, through __v_create, wraps itself in a StepItemReactiveObject for
 * reactive access.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class StepItem (
    @JsonNotNull
    open var title: String
) : UTSReactiveObject(){
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return StepItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
