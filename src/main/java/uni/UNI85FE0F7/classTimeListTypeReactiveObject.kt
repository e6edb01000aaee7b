/*
 * Routes the id, classTime and checked properties of a wrapped classTimeListType through reactive
 * accessors, and __v_clone builds another wrapper over the same raw object with new flags. Each
 * getter reads from __v_raw through _tRG. Each setter checks __v_canSet, writes to __v_raw and
 * then calls _tRS with the old and new value.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class classTimeListTypeReactiveObject: classTimeListType, IUTSReactive<classTimeListType> {
	override var __v_raw: classTimeListType
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	/**
	 * The values passed to super fill the base class fields, but the overriding accessors below
	 * never read them, so __v_raw stays the single source of data.
	 */
	constructor(__v_raw: classTimeListType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.classTime, __v_raw.checked) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): classTimeListTypeReactiveObject {
		return classTimeListTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var id: Number
		get() {
			return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("id")) {
				return
			}
			val oldValue = this.__v_raw.id
			this.__v_raw.id = value
			_tRS(this.__v_raw, "id", oldValue, value)
		}
	override var classTime: String
		get() {
			return _tRG(this.__v_raw, "classTime", this.__v_raw.classTime, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("classTime")) {
				return
			}
			val oldValue = this.__v_raw.classTime
			this.__v_raw.classTime = value
			_tRS(this.__v_raw, "classTime", oldValue, value)
		}
	override var checked: Boolean
		get() {
			return _tRG(this.__v_raw, "checked", this.__v_raw.checked, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("checked")) {
				return
			}
			// The old value is captured before the write so that _tRS gets both, for example false
			// and then true when checked is switched on.
			val oldValue = this.__v_raw.checked
			this.__v_raw.checked = value
			_tRS(this.__v_raw, "checked", oldValue, value)
		}
}
