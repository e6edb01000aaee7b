/*
 * Reactive wrapper for RecommendUser whose accessors ignore the inherited fields. id, nickname and
 * avatar_url are read from and written to __v_raw, using _tRG on reads and __v_canSet followed by
 * _tRS on writes.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The inherited fields are filled from __v_raw at construction and never updated, since every
 * setter writes to __v_raw instead.
 */
class RecommendUserReactiveObject(override var __v_raw: RecommendUser, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : RecommendUser(__v_raw.id, __v_raw.nickname, __v_raw.avatar_url), IUTSReactive<RecommendUser> {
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
    override var nickname: String
        get() = _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val _tmp_nickname = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", _tmp_nickname, value)
        }
    override var avatar_url: String?
        get() = _tRG(__v_raw, "avatar_url", __v_raw.avatar_url, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet rejects avatar_url, the assignment is dropped without an error.
            if (!__v_canSet("avatar_url")) {
                return
            }
            val _tmp_avatar_url = __v_raw.avatar_url
            __v_raw.avatar_url = value
            _tRS(__v_raw, "avatar_url", _tmp_avatar_url, value)
        }
    /**
     * The flags change, but the raw object does not.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RecommendUserReactiveObject {
        return RecommendUserReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
