/*
 * Puts a NoticeListlType behind accessors that never touch their own fields. Each of the five
 * properties is read via _tRG, using this wrapper's readonly and shallow flags. When __v_canSet
 * allows it, a write goes straight into __v_raw, followed by a _tRS call with the old and new
 * values. The wrapped notice is shared, not copied, by every clone.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The overrides below do not use the five values handed to the superclass constructor. They always
 * go to __v_raw, so a later change made directly on the raw notice is visible through this
 * wrapper.
 */
internal class NoticeListlTypeReactiveObject(__v_raw: NoticeListlType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): NoticeListlType (__v_raw.id, __v_raw.title, __v_raw.contents, __v_raw.times, __v_raw.create_time), IUTSReactive<NoticeListlType> {
    override var __v_raw: NoticeListlType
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
     * Keeps the same __v_raw and only varies the three flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): NoticeListlTypeReactiveObject {
        return NoticeListlTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            // A refused key leaves both the raw object and _tRS untouched.
            if (!__v_canSet("id")) {
                return
            }
            // For example, setting id from 7 to 9 writes 9 into __v_raw, then calls _tRS with 7 as
            // oldValue and 9 as newValue.
            val oldValue = __v_raw.id
            __v_raw.id = newValue
            _tRS(__v_raw, "id", oldValue, newValue)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = newValue
            _tRS(__v_raw, "title", oldValue, newValue)
        }
    override var contents: String
        get() {
            return _tRG(__v_raw, "contents", __v_raw.contents, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("contents")) {
                return
            }
            val oldValue = __v_raw.contents
            __v_raw.contents = newValue
            _tRS(__v_raw, "contents", oldValue, newValue)
        }
    override var times: String
        get() {
            return _tRG(__v_raw, "times", __v_raw.times, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("times")) {
                return
            }
            val oldValue = __v_raw.times
            __v_raw.times = newValue
            _tRS(__v_raw, "times", oldValue, newValue)
        }
    override var create_time: String
        get() {
            // create_time comes back through _tRG like the other strings; no formatting or parsing
            // of the time text happens here.
            return _tRG(__v_raw, "create_time", __v_raw.create_time, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("create_time")) {
                return
            }
            val oldValue = __v_raw.create_time
            __v_raw.create_time = newValue
            _tRS(__v_raw, "create_time", oldValue, newValue)
        }
}
