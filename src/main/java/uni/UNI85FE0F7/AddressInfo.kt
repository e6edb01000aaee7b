/*
 * Data record for an address with eight fields, each marked @JsonNotNull, whose __v_create hook
 * hands out an AddressInfoReactiveObject.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AddressInfo (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var mobile: String,
    @JsonNotNull
    open var address: String,
    @JsonNotNull
    open var house_number: String,
    @JsonNotNull
    open var province_id: Number,
    @JsonNotNull
    open var city_id: Number,
    @JsonNotNull
    open var area_id: Number,
): UTSReactiveObject() {
    /**
     * Wraps this very instance, not a copy, and passes the three flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AddressInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
