/*
 * Wraps a RedeemOrder so that every property read and write goes through the reactive runtime.
 * Each overridden property reads and writes the wrapped raw order, not the values copied into the
 * superclass constructor, so all wrappers of one raw order see the same data. Reads pass the raw
 * order, the property name, the current value and the readonly and shallow flags to _tRG. Writes
 * first ask __v_canSet, then store the value and report the old and new values to _tRS.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass arguments are a snapshot of the raw order taken at construction; the overridden
 * accessors below never read those copies.
 */
class RedeemOrderReactiveObject(__v_raw: RedeemOrder, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : RedeemOrder(__v_raw.id, __v_raw.order_sn, __v_raw.points, __v_raw.good_id, __v_raw.product_type, __v_raw.good_num, __v_raw.payment_time, __v_raw.status, __v_raw.code, __v_raw.good, __v_raw.address, __v_raw.expanded), IUTSReactive<RedeemOrder> {
	override var __v_raw: RedeemOrder
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	/**
	 * The four flags are assigned here because they are declared without initialisers; __v_raw
	 * must be set before any accessor runs, since every accessor dereferences it.
	 */
	init {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	/**
	 * Returns a new wrapper over the same raw order with different flags, so changes made through
	 * either wrapper reach the same object.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RedeemOrderReactiveObject {
		return RedeemOrderReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var id: Number
		get() {
					// The value returned is whatever _tRG yields for this property, given the raw
					// order and this wrapper's readonly and shallow flags.
					return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
				}
				set(value) {
					// When the name may not be set, the write is dropped without an error: the raw
					// order keeps its value and _tRS is not called.
					if (!__v_canSet("id")) {
						return
					}
					// The old value is captured before assignment so _tRS receives both, e.g.
					// replacing id 5 with 7 reports 5 and 7.
					val oldValue = __v_raw.id
					__v_raw.id = value
					_tRS(__v_raw, "id", oldValue, value)
				}
	override var order_sn: String
		get() {
					return _tRG(__v_raw, "order_sn", __v_raw.order_sn, __v_isReadonly, __v_isShallow)
				}
				set(value) {
					if (!__v_canSet("order_sn")) {
						return
					}
					val oldValue = __v_raw.order_sn
					__v_raw.order_sn = value
					_tRS(__v_raw, "order_sn", oldValue, value)
				}
	override var points: Number
		get() {
					return _tRG(__v_raw, "points", __v_raw.points, __v_isReadonly, __v_isShallow)
				}
				set(value) {
					if (!__v_canSet("points")) {
						return
					}
					val oldValue = __v_raw.points
					__v_raw.points = value
					_tRS(__v_raw, "points", oldValue, value)
				}
	override var good_id: Number
		get() {
					return _tRG(__v_raw, "good_id", __v_raw.good_id, __v_isReadonly, __v_isShallow)
				}
				set(value) {
					if (!__v_canSet("good_id")) {
						return
					}
					val oldValue = __v_raw.good_id
					__v_raw.good_id = value
					_tRS(__v_raw, "good_id", oldValue, value)
				}
	override var product_type: Number
		get() {
					return _tRG(__v_raw, "product_type", __v_raw.product_type, __v_isReadonly, __v_isShallow)
				}
				set(value) {
					if (!__v_canSet("product_type")) {
						return
					}
					val oldValue = __v_raw.product_type
					__v_raw.product_type = value
					_tRS(__v_raw, "product_type", oldValue, value)
				}
	override var good_num: String
		get() {
					return _tRG(__v_raw, "good_num", __v_raw.good_num, __v_isReadonly, __v_isShallow)
				}
				set(value) {
					if (!__v_canSet("good_num")) {
						return
					}
					val oldValue = __v_raw.good_num
					__v_raw.good_num = value
					_tRS(__v_raw, "good_num", oldValue, value)
				}
	override var payment_time: Number
		get() {
					return _tRG(__v_raw, "payment_time", __v_raw.payment_time, __v_isReadonly, __v_isShallow)
				}
				set(value) {
					if (!__v_canSet("payment_time")) {
						return
					}
					val oldValue = __v_raw.payment_time
					__v_raw.payment_time = value
					_tRS(__v_raw, "payment_time", oldValue, value)
				}
	override var status: Number
		get() {
					return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
				}
				set(value) {
					if (!__v_canSet("status")) {
						return
					}
					val oldValue = __v_raw.status
					__v_raw.status = value
					_tRS(__v_raw, "status", oldValue, value)
				}
	/**
	 * Nullable properties follow the same pattern; null is stored and reported like any other
	 * value.
	 */
	override var code: String?
		get() {
					return _tRG(__v_raw, "code", __v_raw.code, __v_isReadonly, __v_isShallow)
				}
				set(value) {
					if (!__v_canSet("code")) {
						return
					}
					val oldValue = __v_raw.code
					__v_raw.code = value
					_tRS(__v_raw, "code", oldValue, value)
				}
	override var good: ProductType?
		get() {
					return _tRG(__v_raw, "good", __v_raw.good, __v_isReadonly, __v_isShallow)
				}
				set(value) {
					if (!__v_canSet("good")) {
						return
					}
					val oldValue = __v_raw.good
					__v_raw.good = value
					_tRS(__v_raw, "good", oldValue, value)
				}
	override var address: AddressInfo?
		get() {
					return _tRG(__v_raw, "address", __v_raw.address, __v_isReadonly, __v_isShallow)
				}
				set(value) {
					if (!__v_canSet("address")) {
						return
					}
					val oldValue = __v_raw.address
					__v_raw.address = value
					_tRS(__v_raw, "address", oldValue, value)
				}
	override var expanded: Boolean?
		get() {
					return _tRG(__v_raw, "expanded", __v_raw.expanded, __v_isReadonly, __v_isShallow)
				}
				set(value) {
					if (!__v_canSet("expanded")) {
						return
					}
					val oldValue = __v_raw.expanded
					__v_raw.expanded = value
					_tRS(__v_raw, "expanded", oldValue, value)
				}
}
