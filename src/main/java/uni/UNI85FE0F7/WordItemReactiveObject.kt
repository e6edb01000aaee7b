/*
 * Wraps a WordItem so that each of its eleven properties is read and written through the wrapped
 * raw item together with the reactive helpers. A getter hands the raw value, the property's key
 * and the readonly and shallow flags to _tRG, and returns what _tRG gives back. A setter first
 * asks __v_canSet, then saves the old value, writes the new one into the raw item and reports both
 * values to _tRS. The raw item is the only store these accessors touch, so clones and the raw item
 * see the same data.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class WordItemReactiveObject : WordItem, IUTSReactive<WordItem> {
    /**
     * The item every accessor below reads and writes; the constructor sets it, and __v_clone
     * passes it on unchanged.
     */
    override var __v_raw: WordItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    /**
     * The accessors in this class do not read this flag; it is only stored here and copied into
     * clones.
     */
    override var __v_skip: Boolean;
    /**
     * The super call copies the raw item's current values into the inherited fields. Every
     * property below is overridden to use __v_raw, so these accessors never read those copies, and
     * the copies do not follow later changes.
     */
    constructor(__v_raw: WordItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.word, __v_raw.en_name, __v_raw.us_name, __v_raw.en_video_url, __v_raw.us_video_url, __v_raw.mean, __v_raw.example_1, __v_raw.example_2, __v_raw.create_time, __v_raw.seleted) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a second wrapper around the same raw item with new flags, for example a readonly
     * view made from a writable one. A write through either wrapper changes the one shared item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WordItemReactiveObject {
        return WordItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns before writing, so the raw item
            // keeps its value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the assignment. If it were read afterwards it
            // would equal value, and _tRS would get the new value twice.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var word: String
        get() {
            return _tRG(__v_raw, "word", __v_raw.word, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("word")) {
                return
            }
            val oldValue = __v_raw.word
            __v_raw.word = value
            _tRS(__v_raw, "word", oldValue, value)
        }
    override var en_name: String
        get() {
            return _tRG(__v_raw, "en_name", __v_raw.en_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("en_name")) {
                return
            }
            val oldValue = __v_raw.en_name
            __v_raw.en_name = value
            _tRS(__v_raw, "en_name", oldValue, value)
        }
    override var us_name: String
        get() {
            return _tRG(__v_raw, "us_name", __v_raw.us_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("us_name")) {
                return
            }
            val oldValue = __v_raw.us_name
            __v_raw.us_name = value
            _tRS(__v_raw, "us_name", oldValue, value)
        }
    override var en_video_url: String?
        get() {
            // This follows the same pattern as id, but the type is nullable, so a null passes
            // through this getter and setter with no check here.
            return _tRG(__v_raw, "en_video_url", __v_raw.en_video_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("en_video_url")) {
                return
            }
            val oldValue = __v_raw.en_video_url
            __v_raw.en_video_url = value
            _tRS(__v_raw, "en_video_url", oldValue, value)
        }
    override var us_video_url: String?
        get() {
            return _tRG(__v_raw, "us_video_url", __v_raw.us_video_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("us_video_url")) {
                return
            }
            val oldValue = __v_raw.us_video_url
            __v_raw.us_video_url = value
            _tRS(__v_raw, "us_video_url", oldValue, value)
        }
    override var mean: String
        get() {
            return _tRG(__v_raw, "mean", __v_raw.mean, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mean")) {
                return
            }
            val oldValue = __v_raw.mean
            __v_raw.mean = value
            _tRS(__v_raw, "mean", oldValue, value)
        }
    override var example_1: String?
        get() {
            return _tRG(__v_raw, "example_1", __v_raw.example_1, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("example_1")) {
                return
            }
            val oldValue = __v_raw.example_1
            __v_raw.example_1 = value
            _tRS(__v_raw, "example_1", oldValue, value)
        }
    override var example_2: String?
        get() {
            return _tRG(__v_raw, "example_2", __v_raw.example_2, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("example_2")) {
                return
            }
            val oldValue = __v_raw.example_2
            __v_raw.example_2 = value
            _tRS(__v_raw, "example_2", oldValue, value)
        }
    override var create_time: Number
        get() {
            return _tRG(__v_raw, "create_time", __v_raw.create_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("create_time")) {
                return
            }
            val oldValue = __v_raw.create_time
            __v_raw.create_time = value
            // Each setter, this one included, ends by handing the raw object, the key, the old
            // value and the new value to _tRS, after the raw item already holds the new value.
            _tRS(__v_raw, "create_time", oldValue, value)
        }
    override var seleted: Boolean
        get() {
            // Each accessor passes its key as a string literal spelled like the property,
            // "seleted" included. Keep the three strings of one property (getter, __v_canSet,
            // _tRS) in step with each other.
            return _tRG(__v_raw, "seleted", __v_raw.seleted, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("seleted")) {
                return
            }
            val oldValue = __v_raw.seleted
            __v_raw.seleted = value
            _tRS(__v_raw, "seleted", oldValue, value)
        }
}
