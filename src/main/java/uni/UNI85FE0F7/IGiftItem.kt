/*
 * Holds a url and a timer, and __v_create lets the reactivity system wrap an instance in
 * IGiftItemReactiveObject with the given readonly, shallow and skip flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class IGiftItem(@JsonNotNull open var url: String, @JsonNotNull open var timer: Number) : UTSReactiveObject() {
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return IGiftItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
