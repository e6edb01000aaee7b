/*
 * Wraps a TopItem so that its six fields are read and written through the wrapped raw object, with
 * the framework's reactive helpers in between. Each getter passes _tRG the raw object, the field
 * name, the current raw value and the readonly and shallow flags, and returns its result. Each
 * setter first checks __v_canSet, then writes the raw field and hands the old and new values to
 * _tRS.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets copies of the raw values, but the overriding accessors below
 * never read them; the raw object is the only store they use.
 */
class TopItemReactiveObject(__v_raw: TopItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TopItem(__v_raw.coverUrl, __v_raw.title, __v_raw.recommend_title, __v_raw.id, __v_raw.study_num, __v_raw.collect_num), IUTSReactive<TopItem> {
    override var __v_raw: TopItem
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
     * Keeps the same raw object and takes only new flags, so a write made through either wrapper
     * is seen through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TopItemReactiveObject {
        return TopItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var coverUrl: String?
        get() = _tRG(__v_raw, "coverUrl", __v_raw.coverUrl, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused key drops the assignment silently: the raw field is unchanged, nothing is
            // thrown, and _tRS is not called.
            if (!__v_canSet("coverUrl")) {
                return
            }
            // The old value is read before the raw field is overwritten; setting coverUrl from
            // null to "a.png" passes null, then "a.png", to _tRS.
            val coverUrl = __v_raw.coverUrl
            __v_raw.coverUrl = value
            _tRS(__v_raw, "coverUrl", coverUrl, value)
        }
    override var title: String
        get() = _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val title = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", title, value)
        }
    override var recommend_title: String?
        get() = _tRG(__v_raw, "recommend_title", __v_raw.recommend_title, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("recommend_title")) {
                return
            }
            val recommend_title = __v_raw.recommend_title
            __v_raw.recommend_title = value
            _tRS(__v_raw, "recommend_title", recommend_title, value)
        }
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val id = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", id, value)
        }
    override var study_num: Number?
        get() = _tRG(__v_raw, "study_num", __v_raw.study_num, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("study_num")) {
                return
            }
            val study_num = __v_raw.study_num
            __v_raw.study_num = value
            _tRS(__v_raw, "study_num", study_num, value)
        }
    /**
     * A new TopItem field needs an override like this one and a slot in the superclass call above
     * to be handled the same way.
     */
    override var collect_num: Number?
        get() = _tRG(__v_raw, "collect_num", __v_raw.collect_num, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("collect_num")) {
                return
            }
            val collect_num = __v_raw.collect_num
            __v_raw.collect_num = value
            _tRS(__v_raw, "collect_num", collect_num, value)
        }
}
