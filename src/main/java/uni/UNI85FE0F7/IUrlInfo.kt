/*
 * Holds a nullable redirect URL and source URL, both defaulting to null, and can be wrapped in a
 * reactive proxy.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject

open class IUrlInfo (
  open var redirectUrl:String? = null,
  open var sourceUrl:String? = null
) : UTSReactiveObject() {
  /**
   * The proxy keeps this instance as its raw target, so the proxy and this object share the same
   * fields.
   */
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return IUrlInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
  }
}
