/*
 * Wraps an existing PerformanceItem so every read and write of audio_url, audio_text and evaluate
 * goes to the instance held in __v_raw. Each getter passes the raw object, the key, the stored
 * value and the readonly and shallow flags to _tRG. Each setter first asks __v_canSet, then stores
 * the value and hands the old and new values to _tRS.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PerformanceItemReactiveObject(__v_raw: PerformanceItem, isReadonly: Boolean, isShallow: Boolean, skip: Boolean) : PerformanceItem(__v_raw.audio_url, __v_raw.audio_text, __v_raw.evaluate), IUTSReactive<PerformanceItem> {
    override var __v_raw: PerformanceItem = __v_raw
    override var __v_isReadonly: Boolean = isReadonly
    override var __v_isShallow: Boolean = isShallow
    override var __v_skip: Boolean = skip
    /**
     * Builds a second wrapper around the same __v_raw with different flags, so writes through
     * either wrapper change one shared raw object.
     */
    override fun __v_clone(isReadonly: Boolean, isShallow: Boolean, skip: Boolean): PerformanceItemReactiveObject {
        return PerformanceItemReactiveObject(__v_raw, isReadonly, isShallow, skip)
    }
    override var audio_url: String
        get() {
            return _tRG(__v_raw, "audio_url", __v_raw.audio_url, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            // A false result drops the assignment silently: no write, no exception and no _tRS
            // call.
            if (!__v_canSet("audio_url")) {
                return
            }
            // The old value must be read before the assignment below, or _tRS would receive the
            // new value twice.
            val oldValue = __v_raw.audio_url
            __v_raw.audio_url = newValue
            _tRS(__v_raw, "audio_url", oldValue, newValue)
        }
    override var audio_text: String
        get() {
            return _tRG(__v_raw, "audio_text", __v_raw.audio_text, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("audio_text")) {
                return
            }
            val oldValue = __v_raw.audio_text
            __v_raw.audio_text = newValue
            _tRS(__v_raw, "audio_text", oldValue, newValue)
        }
    override var evaluate: String?
        get() {
            return _tRG(__v_raw, "evaluate", __v_raw.evaluate, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("evaluate")) {
                return
            }
            val oldValue = __v_raw.evaluate
            __v_raw.evaluate = newValue
            _tRS(__v_raw, "evaluate", oldValue, newValue)
        }
}
