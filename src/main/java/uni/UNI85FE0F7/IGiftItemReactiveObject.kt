/*
 * Reactive proxy for an IGiftItem: every read and write goes to the wrapped __v_raw object. The
 * copies of url and timer passed to the super constructor are never read by these accessors.
 * Getters pass through _tRG with the readonly and shallow flags. Setters first check __v_canSet,
 * store the value on __v_raw, then call _tRS with the old and new values. __v_clone builds another
 * proxy over the same raw object, so clones share state.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class IGiftItemReactiveObject : IGiftItem, IUTSReactive<IGiftItem> {
    override var __v_raw: IGiftItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: IGiftItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.url, __v_raw.timer) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IGiftItemReactiveObject {
        return IGiftItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var url: String
        get() = _tRG(this.__v_raw, "url", this.__v_raw.url, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("url")) {
                return 
            }
            // oldValue is read before the assignment so that _tRS receives the value being
            // replaced.
            val oldValue = this.__v_raw.url
            this.__v_raw.url = value
            _tRS(this.__v_raw, "url", oldValue, value)
        }
    override var timer: Number
        get() = _tRG(this.__v_raw, "timer", this.__v_raw.timer, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("timer")) {
                return 
            }
            val oldValue = this.__v_raw.timer
            this.__v_raw.timer = value
            _tRS(this.__v_raw, "timer", oldValue, value)
        }
}
