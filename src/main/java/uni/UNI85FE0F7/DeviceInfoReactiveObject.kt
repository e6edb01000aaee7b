/*
 * Stands in for a DeviceInfo held in __v_raw: each of the three properties reads and writes raw
 * instead of its own inherited fields. Setters check __v_canSet, store into raw, then pass raw,
 * key, old and new value to _tRS; getters return whatever _tRG yields for raw, key, current value
 * and the readonly and shallow flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class DeviceInfoReactiveObject (
    override var __v_raw: DeviceInfo,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean,
) : DeviceInfo(__v_raw.deviceType, __v_raw.landscape, __v_raw.statusBarHeight), IUTSReactive<DeviceInfo> {
    /**
     * Builds another wrapper over the same raw object with new flags, so writes made through
     * either wrapper change that one DeviceInfo.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DeviceInfoReactiveObject {
        return DeviceInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var deviceType: String?
        set(value) {
            if (!this.__v_canSet("deviceType")) {
                return;
            }
            // The old value is taken before the assignment; taken after, _tRS would get the new
            // value twice.
            val oldValue = this.__v_raw.deviceType;
            this.__v_raw.deviceType = value;
            _tRS(this.__v_raw, "deviceType", oldValue, value);
        }
        get() {
            return _tRG(this.__v_raw, "deviceType", this.__v_raw.deviceType, this.__v_isReadonly, this.__v_isShallow);
        }
    override var landscape: Boolean?
        set(value) {
            if (!this.__v_canSet("landscape")) {
                return;
            }
            val oldValue = this.__v_raw.landscape;
            this.__v_raw.landscape = value;
            _tRS(this.__v_raw, "landscape", oldValue, value);
        }
        get() {
            return _tRG(this.__v_raw, "landscape", this.__v_raw.landscape, this.__v_isReadonly, this.__v_isShallow);
        }
    override var statusBarHeight: Number?
        set(value) {
            if (!this.__v_canSet("statusBarHeight")) {
                return;
            }
            val oldValue = this.__v_raw.statusBarHeight;
            this.__v_raw.statusBarHeight = value;
            _tRS(this.__v_raw, "statusBarHeight", oldValue, value);
        }
        get() {
            return _tRG(this.__v_raw, "statusBarHeight", this.__v_raw.statusBarHeight, this.__v_isReadonly, this.__v_isShallow);
        }
}
