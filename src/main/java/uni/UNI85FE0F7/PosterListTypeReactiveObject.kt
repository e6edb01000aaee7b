/*
 * Reactive wrapper for PosterListType that forwards id, url and title to the raw object in
 * __v_raw, reading through _tRG and writing only after __v_canSet allows the key, with _tRS told
 * of each change.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Passing the raw values to the superclass only satisfies its constructor; the overrides below
 * read __v_raw instead.
 */
class PosterListTypeReactiveObject(override var __v_raw: PosterListType, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : PosterListType(__v_raw.id, __v_raw.url, __v_raw.title), IUTSReactive<PosterListType> {
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val _tmp_id = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", _tmp_id, value)
        }
    override var url: String
        get() = _tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("url")) {
                return
            }
            // Capturing url before the assignment is what lets _tRS be given both the previous and
            // the new value.
            val _tmp_url = __v_raw.url
            __v_raw.url = value
            _tRS(__v_raw, "url", _tmp_url, value)
        }
    override var title: String
        get() = _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val _tmp_title = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", _tmp_title, value)
        }
    /**
     * The clone shares the same raw object and changes only the flags, so two wrappers with
     * different readonly settings see the same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PosterListTypeReactiveObject {
        return PosterListTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
