/*
 * Wraps a SettingData instance so that reads and writes of its three flags pass through the
 * reactivity helpers. Getters read the raw instance and return the result of _tRG. Setters check
 * __v_canSet, save the old flag, write the raw instance and report both values to _tRS. Clones
 * share the raw instance and differ only in their flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The inherited fields get copies of the raw flags, but every accessor below reads and writes
 * __v_raw instead.
 */
class SettingDataReactiveObject(__v_raw: SettingData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SettingData(__v_raw.game, __v_raw.gift, __v_raw.mangtting), IUTSReactive<SettingData> {
    override var __v_raw: SettingData
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override var game: Boolean
        get() {
            return _tRG(__v_raw, "game", __v_raw.game, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key leaves the raw flag unchanged and triggers no _tRS call.
            if (!__v_canSet("game")) {
                return
            }
            // Example: setting game from true to false saves true here, so _tRS receives true and
            // then false.
            val oldValue = __v_raw.game
            __v_raw.game = value
            _tRS(__v_raw, "game", oldValue, value)
        }
    override var gift: Boolean
        get() {
            return _tRG(__v_raw, "gift", __v_raw.gift, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("gift")) {
                return
            }
            val oldValue = __v_raw.gift
            __v_raw.gift = value
            _tRS(__v_raw, "gift", oldValue, value)
        }
    override var mangtting: Boolean
        get() {
            return _tRG(__v_raw, "mangtting", __v_raw.mangtting, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mangtting")) {
                return
            }
            val oldValue = __v_raw.mangtting
            __v_raw.mangtting = value
            _tRS(__v_raw, "mangtting", oldValue, value)
        }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SettingDataReactiveObject {
        return SettingDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
