/*
 * Wraps a navListType so that index and title are read and written on the raw instance through
 * reactive helpers. Getters go through _tRG with the readonly and shallow flags. Setters stop
 * silently when __v_canSet rejects the key; otherwise they write the raw field and pass the old
 * and new values to _tRS.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class navListTypeReactiveObject: navListType, IUTSReactive<navListType> {
	override var __v_raw: navListType
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	constructor(__v_raw: navListType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.index, __v_raw.title) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): navListTypeReactiveObject {
		return navListTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var index: Number
		get() {
			return _tRG(this.__v_raw, "index", this.__v_raw.index, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			// A refused write returns without an error, so the caller sees the unchanged value on
			// the next read.
			if (!this.__v_canSet("index")) {
				return
			}
			val oldValue = this.__v_raw.index
			this.__v_raw.index = value
			_tRS(this.__v_raw, "index", oldValue, value)
		}
	override var title: String
		get() {
			return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("title")) {
				return
			}
			val oldValue = this.__v_raw.title
			this.__v_raw.title = value
			_tRS(this.__v_raw, "title", oldValue, value)
		}
}
