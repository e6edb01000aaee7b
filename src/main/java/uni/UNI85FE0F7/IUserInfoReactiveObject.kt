/*
 * Reactive proxy for IUserInfo that routes all twelve properties to the wrapped __v_raw object.
 * The raw values passed to the IUserInfo constructor only satisfy its parameters, seven of which
 * are non-null; the overridden accessors never touch those inherited fields, so the state lives in
 * __v_raw alone. Each setter asks __v_canSet about its key and stops if refused; otherwise it
 * saves the old raw value, writes the new one and hands the key, old value and new value to _tRS.
 * Each getter passes the raw value with the readonly and shallow flags to _tRG and returns its
 * result.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy: reads and writes go to the raw object with dependency tracking and change triggering.
class IUserInfoReactiveObject (
  override var __v_raw: IUserInfo,
  override var __v_isReadonly: Boolean,
  override var __v_isShallow: Boolean,
  override var __v_skip: Boolean
) : IUserInfo(__v_raw.id, __v_raw.nickname, __v_raw.test, __v_raw.avatar_url, __v_raw.avatar_id, __v_raw.is_pwd, __v_raw.mobile, __v_raw.gender, __v_raw.birthday, __v_raw.points, __v_raw.address, __v_raw.recommend_user) , IUTSReactive<IUserInfo> {
  /**
   * Builds a second proxy over the same raw object with new flags; both proxies then see and
   * change one shared set of fields.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUserInfoReactiveObject {
    return IUserInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
  }
  override var id:Number
    set(value) {
      // When the key is refused, the raw field keeps its value and _tRS is not called.
      if (!__v_canSet("id")) {
        return
      }
      // Captured first because, after the next line runs, the raw field already holds the new
      // value.
      val oldValue = __v_raw.id
      __v_raw.id = value
      // The key string is the property's own name, as in every other accessor here.
      _tRS(__v_raw, "id", oldValue, value)
    }
    get() {
      // The returned value comes from _tRG, not straight from the raw field.
      return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
    }
  override var nickname:String
    set(value) {
      if (!__v_canSet("nickname")) {
        return
      }
      val oldValue = __v_raw.nickname
      __v_raw.nickname = value
      _tRS(__v_raw, "nickname", oldValue, value)
    }
    get() {
      return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
    }
  override var test:Number
    set(value) {
      if (!__v_canSet("test")) {
        return
      }
      val oldValue = __v_raw.test
      __v_raw.test = value
      _tRS(__v_raw, "test", oldValue, value)
    }
    get() {
      return _tRG(__v_raw, "test", __v_raw.test, __v_isReadonly, __v_isShallow)
    }
  override var avatar_url:String?
    set(value) {
      if (!__v_canSet("avatar_url")) {
        return
      }
      val oldValue = __v_raw.avatar_url
      // A null value is written and reported like any other value.
      __v_raw.avatar_url = value
      _tRS(__v_raw, "avatar_url", oldValue, value)
    }
    get() {
      return _tRG(__v_raw, "avatar_url", __v_raw.avatar_url, __v_isReadonly, __v_isShallow)
    }
  override var avatar_id:Number?
    set(value) {
      if (!__v_canSet("avatar_id")) {
        return
      }
      val oldValue = __v_raw.avatar_id
      __v_raw.avatar_id = value
      _tRS(__v_raw, "avatar_id", oldValue, value)
    }
    get() {
      return _tRG(__v_raw, "avatar_id", __v_raw.avatar_id, __v_isReadonly, __v_isShallow)
    }
  override var is_pwd:Number
    set(value) {
      if (!__v_canSet("is_pwd")) {
        return
      }
      val oldValue = __v_raw.is_pwd
      __v_raw.is_pwd = value
      _tRS(__v_raw, "is_pwd", oldValue, value)
    }
    get() {
      return _tRG(__v_raw, "is_pwd", __v_raw.is_pwd, __v_isReadonly, __v_isShallow)
    }
  override var mobile:String
    set(value) {
      if (!__v_canSet("mobile")) {
        return
      }
      val oldValue = __v_raw.mobile
      __v_raw.mobile = value
      _tRS(__v_raw, "mobile", oldValue, value)
    }
    get() {
      return _tRG(__v_raw, "mobile", __v_raw.mobile, __v_isReadonly, __v_isShallow)
    }
  override var gender:Number
    set(value) {
      if (!__v_canSet("gender")) {
        return
      }
      val oldValue = __v_raw.gender
      __v_raw.gender = value
      _tRS(__v_raw, "gender", oldValue, value)
    }
    get() {
      return _tRG(__v_raw, "gender", __v_raw.gender, __v_isReadonly, __v_isShallow)
    }
  override var birthday:String?
    set(value) {
      if (!__v_canSet("birthday")) {
        return
      }
      val oldValue = __v_raw.birthday
      __v_raw.birthday = value
      _tRS(__v_raw, "birthday", oldValue, value)
    }
    get() {
      return _tRG(__v_raw, "birthday", __v_raw.birthday, __v_isReadonly, __v_isShallow)
    }
  override var points:Number
    set(value) {
      if (!__v_canSet("points")) {
        return
      }
      val oldValue = __v_raw.points
      __v_raw.points = value
      _tRS(__v_raw, "points", oldValue, value)
    }
    get() {
      return _tRG(__v_raw, "points", __v_raw.points, __v_isReadonly, __v_isShallow)
    }
  override var address:AddressInfo?
    set(value) {
      if (!__v_canSet("address")) {
        return
      }
      // Only the reference to the nested object is swapped; its own fields are not copied.
      val oldValue = __v_raw.address
      __v_raw.address = value
      _tRS(__v_raw, "address", oldValue, value)
    }
    get() {
      return _tRG(__v_raw, "address", __v_raw.address, __v_isReadonly, __v_isShallow)
    }
  override var recommend_user:RecommendUser?
    set(value) {
      if (!__v_canSet("recommend_user")) {
        return
      }
      val oldValue = __v_raw.recommend_user
      __v_raw.recommend_user = value
      _tRS(__v_raw, "recommend_user", oldValue, value)
    }
    get() {
      // The raw value, which may be null, is passed together with the readonly and shallow flags.
      return _tRG(__v_raw, "recommend_user", __v_raw.recommend_user, __v_isReadonly, __v_isShallow)
    }
}
