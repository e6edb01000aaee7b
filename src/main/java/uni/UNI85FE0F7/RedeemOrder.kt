/*
 * Holds one redeemed order as a reactive record. The eight @JsonNotNull fields must be present,
 * the four optional ones default to null, and reactive wrapping is handed to
 * RedeemOrderReactiveObject.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RedeemOrder(
	@JsonNotNull
	open var id: Number,
	@JsonNotNull
	open var order_sn: String,
	@JsonNotNull
	open var points: Number,
	@JsonNotNull
	open var good_id: Number,
	@JsonNotNull
	open var product_type: Number,
	@JsonNotNull
	open var good_num: String,
	@JsonNotNull
	open var payment_time: Number,
	@JsonNotNull
	open var status: Number,
	open var code: String? = null,
	open var good: ProductType? = null,
	open var address: AddressInfo? = null,
	open var expanded: Boolean? = null
) : UTSReactiveObject() {
	/**
	 * Called with the wrap flags; the returned wrapper keeps this instance as its raw target.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return RedeemOrderReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
