/*
 * Holds three Boolean settings, each false by default, and supplies its reactive wrapper through
 * __v_create.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SettingData(
    @JsonNotNull
    open var game : Boolean = false,
    @JsonNotNull
    open var gift : Boolean = false,
    @JsonNotNull
    open var mangtting : Boolean = false,
 ): UTSReactiveObject() {
    /**
     * The wrapper keeps this instance itself as its raw record rather than a copy.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SettingDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
