/*
 * Wraps a ClCalendarDateConfig so that every property read and write goes to the wrapped raw
 * instance instead of this object's own fields. Reads pass the raw value through _tRG together
 * with the readonly and shallow flags. Writes first ask __v_canSet, then store into the raw object
 * and hand the previous and new values to _tRS. Clones share one raw object, so a change made
 * through any wrapper is seen by all of them.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives the raw object's current values, but the overridden
 * properties below never read those copied fields.
 */
@Suppress("invisible_member", "invisible_reference")
internal class ClCalendarDateConfigReactiveObject(
    __v_raw: ClCalendarDateConfig,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
): ClCalendarDateConfig(__v_raw.date, __v_raw.topText, __v_raw.bottomText, __v_raw.disabled, __v_raw.color), IUTSReactive<ClCalendarDateConfig> {
    override var __v_raw: ClCalendarDateConfig = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Builds a new wrapper over the same raw object with different flags; the raw data itself is
     * not copied.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ClCalendarDateConfigReactiveObject {
        return ClCalendarDateConfigReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var date: String
        get() {
            return _tRG(__v_raw, "date", __v_raw.date, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped silently and the raw field keeps its
            // value.
            if (!__v_canSet("date")) {
                return
            }
            // The old value must be read before the raw field is overwritten, otherwise _tRS would
            // receive the new value twice.
            var `_v_old_` = __v_raw.date
            __v_raw.date = value
            _tRS(__v_raw, "date", `_v_old_`, value)
        }
    override var topText: String?
        get() {
            return _tRG(__v_raw, "topText", __v_raw.topText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("topText")) {
                return
            }
            var `_v_old_` = __v_raw.topText
            __v_raw.topText = value
            _tRS(__v_raw, "topText", `_v_old_`, value)
        }
    override var bottomText: String?
        get() {
            return _tRG(__v_raw, "bottomText", __v_raw.bottomText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("bottomText")) {
                return
            }
            var `_v_old_` = __v_raw.bottomText
            __v_raw.bottomText = value
            _tRS(__v_raw, "bottomText", `_v_old_`, value)
        }
    override var disabled: Boolean?
        get() {
            return _tRG(__v_raw, "disabled", __v_raw.disabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("disabled")) {
                return
            }
            var `_v_old_` = __v_raw.disabled
            __v_raw.disabled = value
            _tRS(__v_raw, "disabled", `_v_old_`, value)
        }
    override var color: String?
        get() {
            return _tRG(__v_raw, "color", __v_raw.color, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("color")) {
                return
            }
            var `_v_old_` = __v_raw.color
            __v_raw.color = value
            _tRS(__v_raw, "color", `_v_old_`, value)
        }
}
