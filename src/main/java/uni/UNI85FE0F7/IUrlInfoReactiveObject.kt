/*
 * Wraps an IUrlInfo so that every property access is routed through __v_raw. Getters hand the raw
 * value, together with the readonly and shallow flags, to _tRG. Setters first check __v_canSet,
 * then write the raw field, and finally report the old and new values to _tRS.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy: reads and writes go to the raw object with dependency tracking and change triggering.
class IUrlInfoReactiveObject (
  override var __v_raw: IUrlInfo,
  override var __v_isReadonly: Boolean,
  override var __v_isShallow: Boolean,
  override var __v_skip: Boolean
) : IUrlInfo(__v_raw.redirectUrl, __v_raw.sourceUrl) , IUTSReactive<IUrlInfo> {
  /**
   * Returns a new proxy over the same raw object with different flags, so changes made through
   * either proxy land in the same fields.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUrlInfoReactiveObject {
    return IUrlInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
  }
  override var redirectUrl:String?
    set(value) {
      if (!__v_canSet("redirectUrl")) {
        return
      }
      // This is read before the write, because afterwards the raw field already holds the new
      // value.
      val oldValue = __v_raw.redirectUrl
      __v_raw.redirectUrl = value
      _tRS(__v_raw, "redirectUrl", oldValue, value)
    }
    get() {
      return _tRG(__v_raw, "redirectUrl", __v_raw.redirectUrl, __v_isReadonly, __v_isShallow)
    }
  override var sourceUrl:String?
    set(value) {
      if (!__v_canSet("sourceUrl")) {
        return
      }
      val oldValue = __v_raw.sourceUrl
      __v_raw.sourceUrl = value
      _tRS(__v_raw, "sourceUrl", oldValue, value)
    }
    get() {
      return _tRG(__v_raw, "sourceUrl", __v_raw.sourceUrl, __v_isReadonly, __v_isShallow)
    }
}
