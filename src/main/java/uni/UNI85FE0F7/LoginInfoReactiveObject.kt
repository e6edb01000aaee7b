/*
 * Wraps a LoginInfo so that every property read and write goes through reactive helpers. Getters
 * pass the raw value and the readonly and shallow flags to _tRG. Setters write into the wrapped
 * object and then pass the key, the old value and the new value to _tRS. All data lives in
 * __v_raw, and the wrapper's own fields only hold the flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class LoginInfoReactiveObject (
    __v_raw: LoginInfo,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : LoginInfo(__v_raw.phone, __v_raw.smsCode, __v_raw.image_code, __v_raw.image_key), IUTSReactive<LoginInfo> {
    override var __v_raw: LoginInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean

    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * The clone wraps the same __v_raw, not this wrapper, so clones with different flags still
     * share one underlying LoginInfo.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LoginInfoReactiveObject {
        return LoginInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var phone: String
        get() {
            return _tRG(__v_raw, "phone", __v_raw.phone, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped silently and the raw object
            // keeps its old value.
            if (!__v_canSet("phone")) {
                return
            }
            // This value is captured before the write so _tRS receives the previous value; if it
            // were read afterwards, it would equal the new value.
            val oldValue = __v_raw.phone
            __v_raw.phone = value
            _tRS(__v_raw, "phone", oldValue, value)
        }
    override var smsCode: String
        get() {
            return _tRG(__v_raw, "smsCode", __v_raw.smsCode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("smsCode")) {
                return
            }
            val oldValue = __v_raw.smsCode
            __v_raw.smsCode = value
            _tRS(__v_raw, "smsCode", oldValue, value)
        }
    override var image_code: String
        get() {
            return _tRG(__v_raw, "image_code", __v_raw.image_code, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("image_code")) {
                return
            }
            val oldValue = __v_raw.image_code
            __v_raw.image_code = value
            _tRS(__v_raw, "image_code", oldValue, value)
        }
    override var image_key: String
        get() {
            return _tRG(__v_raw, "image_key", __v_raw.image_key, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("image_key")) {
                return
            }
            val oldValue = __v_raw.image_key
            __v_raw.image_key = value
            _tRS(__v_raw, "image_key", oldValue, value)
        }
}
