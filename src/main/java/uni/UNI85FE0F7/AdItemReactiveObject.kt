/*
 * Reactive proxy over a raw AdItem. The constructor hands the raw fields to the superclass, but
 * every overridden property reads and writes __v_raw instead. Reads go through _tRG with the
 * readonly and shallow flags. Writes first ask __v_canSet, then store the value on the raw object
 * and call _tRS with the old and new values.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("USELESS_CAST")
public class AdItemReactiveObject(`__v_raw`: AdItem, `__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): AdItem(__v_raw.title, __v_raw.web_url, __v_raw.identifier, __v_raw.reward_val, __v_raw.cover_url, __v_raw.type), IUTSReactive<AdItem> {
    override var __v_raw: AdItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean

    init {
        this.__v_raw = `__v_raw`
        this.__v_isReadonly = `__v_isReadonly`
        this.__v_isShallow = `__v_isShallow`
        this.__v_skip = `__v_skip`
    }

    /**
     * The clone shares the same raw object and differs only in flags, so a change through either
     * wrapper is seen by both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AdItemReactiveObject {
        return AdItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip) as AdItemReactiveObject
    }

    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When the write is refused it is dropped without a signal: the raw object is left as
            // it was and _tRS is not called.
            if (!__v_canSet("title")) {
                return
            }
            // The old value has to be read before the assignment so that _tRS receives both
            // values.
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var web_url: String
        get() {
            return _tRG(__v_raw, "web_url", __v_raw.web_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("web_url")) {
                return
            }
            val oldValue = __v_raw.web_url
            __v_raw.web_url = value
            _tRS(__v_raw, "web_url", oldValue, value)
        }
    override var identifier: String
        get() {
            return _tRG(__v_raw, "identifier", __v_raw.identifier, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("identifier")) {
                return
            }
            val oldValue = __v_raw.identifier
            __v_raw.identifier = value
            _tRS(__v_raw, "identifier", oldValue, value)
        }
    /**
     * Nullable like the raw field; the getter and setter follow the same pattern as title.
     */
    override var reward_val: AdRewardVal?
        get() {
            return _tRG(__v_raw, "reward_val", __v_raw.reward_val, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("reward_val")) {
                return
            }
            val oldValue = __v_raw.reward_val
            __v_raw.reward_val = value
            _tRS(__v_raw, "reward_val", oldValue, value)
        }
    override var cover_url: String?
        get() {
            return _tRG(__v_raw, "cover_url", __v_raw.cover_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("cover_url")) {
                return
            }
            val oldValue = __v_raw.cover_url
            __v_raw.cover_url = value
            _tRS(__v_raw, "cover_url", oldValue, value)
        }
    /**
     * Last property, using the same read and write pattern as the others.
     */
    override var type: Number
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
}
