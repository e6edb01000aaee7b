/*
 * Wraps a CardListItem so each property read and write is forwarded to the held __v_raw instance.
 * Getters pass the raw value, the key and the readonly and shallow flags to _tRG. Setters check
 * __v_canSet, write the raw object, and then pass the old and new values to _tRS.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("invisible_member", "invisible_reference")
class CardListItemReactiveObject : CardListItem, IUTSReactive<CardListItem> {
    /**
     * Holds the real data; since every overridden property reads and writes here, the superclass
     * copies made in the constructor are never read.
     */
    override var __v_raw: CardListItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Passes the raw values up only to satisfy CardListItem's constructor; later changes to
     * __v_raw still show through.
     */
    constructor (__v_raw: CardListItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.title, __v_raw.end_day, __v_raw.class_hour, __v_raw.currentPrice, __v_raw.originalPrice) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Wraps the same raw object rather than this wrapper, so only the flags change and wrappers
     * never nest.
     */
    override fun __v_clone (__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CardListItemReactiveObject {
        return CardListItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        set(value) {
            // If __v_canSet refuses the key, the write is dropped: __v_raw stays unchanged and
            // _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // Read before the assignment, so _tRS receives both the prior id and the new one.
            val __v_oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", __v_oldValue, value)
        }
        get() {
            // The result is whatever _tRG returns, given the raw id and this wrapper's readonly
            // and shallow flags.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
    override var title: String
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val __v_oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", __v_oldValue, value)
        }
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
    override var end_day: Number
        set(value) {
            if (!__v_canSet("end_day")) {
                return
            }
            val __v_oldValue = __v_raw.end_day
            __v_raw.end_day = value
            _tRS(__v_raw, "end_day", __v_oldValue, value)
        }
        get() {
            return _tRG(__v_raw, "end_day", __v_raw.end_day, __v_isReadonly, __v_isShallow)
        }
    override var class_hour: Number
        set(value) {
            if (!__v_canSet("class_hour")) {
                return
            }
            val __v_oldValue = __v_raw.class_hour
            __v_raw.class_hour = value
            _tRS(__v_raw, "class_hour", __v_oldValue, value)
        }
        get() {
            return _tRG(__v_raw, "class_hour", __v_raw.class_hour, __v_isReadonly, __v_isShallow)
        }
    override var currentPrice: Number
        set(value) {
            if (!__v_canSet("currentPrice")) {
                return
            }
            val __v_oldValue = __v_raw.currentPrice
            __v_raw.currentPrice = value
            _tRS(__v_raw, "currentPrice", __v_oldValue, value)
        }
        get() {
            return _tRG(__v_raw, "currentPrice", __v_raw.currentPrice, __v_isReadonly, __v_isShallow)
        }
    override var originalPrice: Number
        set(value) {
            if (!__v_canSet("originalPrice")) {
                return
            }
            val __v_oldValue = __v_raw.originalPrice
            __v_raw.originalPrice = value
            // As with the other five setters, _tRS runs only after __v_raw already holds the new
            // price.
            _tRS(__v_raw, "originalPrice", __v_oldValue, value)
        }
        get() {
            return _tRG(__v_raw, "originalPrice", __v_raw.originalPrice, __v_isReadonly, __v_isShallow)
        }
}
