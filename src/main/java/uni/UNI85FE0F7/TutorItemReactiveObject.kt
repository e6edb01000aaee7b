/*
 * Wraps a TutorItem so its twelve fields are read and written through the raw object, with the
 * reactive helpers in between. Reads call _tRG with the raw object, the field name, the current
 * raw value and the readonly and shallow flags, and return its result. Writes must pass
 * __v_canSet, then store into the raw object and give the old and new values to _tRS.
 * TutorItem.__v_create builds this wrapper, and __v_clone makes siblings that share one raw
 * object.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The field values passed to the TutorItem constructor are never read by the overriding accessors,
 * and they fall out of step as soon as the raw object changes.
 */
class TutorItemReactiveObject(__v_raw: TutorItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TutorItem(__v_raw.id, __v_raw.name, __v_raw.introduction, __v_raw.recommend_status, __v_raw.class_fee, __v_raw.collect, __v_raw.image, __v_raw.tags, __v_raw.evaluation, __v_raw.voice_id, __v_raw.video_url, __v_raw.video_stillness_url), IUTSReactive<TutorItem> {
    /**
     * The one object all twelve accessors read and write; reassigning it points every field at a
     * different backing object at once.
     */
    override var __v_raw: TutorItem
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
     * Takes new flags but keeps the raw object, so a readonly clone and the writable original
     * change together.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TutorItemReactiveObject {
        return TutorItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * A read returns whatever _tRG yields for the current raw id; the getter keeps no copy of its
     * own.
     */
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused write returns without error, so the caller cannot tell that it was
            // dropped.
            if (!__v_canSet("id")) {
                return
            }
            // Captured first because the next line overwrites it; changing id from 1 to 2 sends 1
            // and then 2 to _tRS.
            val id = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", id, value)
        }
    override var name: String
        get() = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val name = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", name, value)
        }
    /**
     * Nullable; assigning null goes through the same check and the same _tRS call as any other
     * value.
     */
    override var introduction: String?
        get() = _tRG(__v_raw, "introduction", __v_raw.introduction, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("introduction")) {
                return
            }
            val introduction = __v_raw.introduction
            __v_raw.introduction = value
            _tRS(__v_raw, "introduction", introduction, value)
        }
    override var recommend_status: Number?
        get() = _tRG(__v_raw, "recommend_status", __v_raw.recommend_status, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("recommend_status")) {
                return
            }
            val recommend_status = __v_raw.recommend_status
            __v_raw.recommend_status = value
            _tRS(__v_raw, "recommend_status", recommend_status, value)
        }
    override var class_fee: Number?
        get() = _tRG(__v_raw, "class_fee", __v_raw.class_fee, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("class_fee")) {
                return
            }
            val class_fee = __v_raw.class_fee
            __v_raw.class_fee = value
            _tRS(__v_raw, "class_fee", class_fee, value)
        }
    override var collect: Boolean?
        get() = _tRG(__v_raw, "collect", __v_raw.collect, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("collect")) {
                return
            }
            val collect = __v_raw.collect
            __v_raw.collect = value
            _tRS(__v_raw, "collect", collect, value)
        }
    override var image: String?
        get() = _tRG(__v_raw, "image", __v_raw.image, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("image")) {
                return
            }
            val image = __v_raw.image
            __v_raw.image = value
            _tRS(__v_raw, "image", image, value)
        }
    /**
     * This setter runs only when the whole array is reassigned; pushing into or editing the array
     * returned by the getter does not pass through __v_canSet or _tRS here.
     */
    override var tags: UTSArray<String>?
        get() = _tRG(__v_raw, "tags", __v_raw.tags, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("tags")) {
                return
            }
            val tags = __v_raw.tags
            __v_raw.tags = value
            _tRS(__v_raw, "tags", tags, value)
        }
    override var evaluation: String?
        get() = _tRG(__v_raw, "evaluation", __v_raw.evaluation, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("evaluation")) {
                return
            }
            val evaluation = __v_raw.evaluation
            __v_raw.evaluation = value
            _tRS(__v_raw, "evaluation", evaluation, value)
        }
    override var voice_id: String?
        get() = _tRG(__v_raw, "voice_id", __v_raw.voice_id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("voice_id")) {
                return
            }
            val voice_id = __v_raw.voice_id
            __v_raw.voice_id = value
            _tRS(__v_raw, "voice_id", voice_id, value)
        }
    override var video_url: String?
        get() = _tRG(__v_raw, "video_url", __v_raw.video_url, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("video_url")) {
                return
            }
            val video_url = __v_raw.video_url
            __v_raw.video_url = value
            _tRS(__v_raw, "video_url", video_url, value)
        }
    /**
     * Last of the twelve accessors; a new TutorItem field needs its own override here and a slot
     * in the constructor call above.
     */
    override var video_stillness_url: String?
        get() = _tRG(__v_raw, "video_stillness_url", __v_raw.video_stillness_url, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("video_stillness_url")) {
                return
            }
            val video_stillness_url = __v_raw.video_stillness_url
            __v_raw.video_stillness_url = value
            _tRS(__v_raw, "video_stillness_url", video_stillness_url, value)
        }
}
