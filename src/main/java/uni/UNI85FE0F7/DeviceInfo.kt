/*
 * Holds three optional device properties, each null by default; __v_create wraps the instance in a
 * DeviceInfoReactiveObject with the readonly, shallow and skip flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject

open class DeviceInfo (
    open var deviceType: String? = null,
    open var landscape: Boolean? = null,
    open var statusBarHeight: Number? = null,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DeviceInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
