/*
 * Holds phone, smsCode, image_code and image_key strings as a reactive object. Its __v_create
 * wraps this instance in a LoginInfoReactiveObject that carries the given readonly, shallow and
 * skip flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INTERFACE_WITH_SUPERCLASS", "OVERRIDING_FINAL_MEMBER", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "CONFLICTING_OVERLOADS")
open class LoginInfo (
    @JsonNotNull
    open var phone: String,
    @JsonNotNull
    open var smsCode: String,
    @JsonNotNull
    open var image_code: String,
    @JsonNotNull
    open var image_key: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LoginInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
