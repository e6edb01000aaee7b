/*
 * User profile record: seven fields are non-null and must be supplied, while the rest are nullable
 * and default to null. The object can be wrapped in a reactive proxy.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class IUserInfo (
  @JsonNotNull
  open var id:Number,
  @JsonNotNull
  open var nickname:String,
  @JsonNotNull
  open var test:Number,
  open var avatar_url:String? = null,
  open var avatar_id:Number? = null,
  @JsonNotNull
  open var is_pwd:Number,
  @JsonNotNull
  open var mobile:String,
  @JsonNotNull
  open var gender:Number,
  open var birthday:String? = null,
  @JsonNotNull
  open var points:Number,
  open var address:AddressInfo? = null,
  open var recommend_user:RecommendUser? = null
) : UTSReactiveObject() {
  /**
   * The proxy uses this instance as its raw target, so writes made through the proxy change these
   * fields.
   */
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return IUserInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
  }
}
