/*
 * Wraps a classItemType so that every read and write of date and suffixText goes to the wrapped
 * raw instance instead of this object's own copies. Reads pass the key, the current value and the
 * readonly and shallow flags to _tRG. Writes first ask __v_canSet, then store the value into the
 * raw object and hand the old and new values to _tRS.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class classItemTypeReactiveObject: classItemType, IUTSReactive<classItemType> {
	override var __v_raw: classItemType
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	constructor(__v_raw: classItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.date, __v_raw.suffixText) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	/**
	 * The clone shares the same raw instance, so changes made through either wrapper land in one
	 * object.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): classItemTypeReactiveObject {
		return classItemTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var date: String
		get() {
			return _tRG(this.__v_raw, "date", this.__v_raw.date, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("date")) {
				return
			}
			val oldValue = this.__v_raw.date
			this.__v_raw.date = value
			_tRS(this.__v_raw, "date", oldValue, value)
		}
	override var suffixText: String
		get() {
			return _tRG(this.__v_raw, "suffixText", this.__v_raw.suffixText, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("suffixText")) {
				return
			}
			val oldValue = this.__v_raw.suffixText
			this.__v_raw.suffixText = value
			_tRS(this.__v_raw, "suffixText", oldValue, value)
		}
}
