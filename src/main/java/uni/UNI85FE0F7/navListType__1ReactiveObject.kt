/*
 * Reactive wrapper for navListType__1 that reads no data of its own. Its index and title accessors
 * read through _tRG and write through __v_canSet, the raw field and _tRS, all against __v_raw.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class navListType__1ReactiveObject: navListType__1, IUTSReactive<navListType__1> {
	override var __v_raw: navListType__1
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	constructor(__v_raw: navListType__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.index, __v_raw.title) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	/**
	 * Clones reuse the same raw instance, so wrappers with different readonly or shallow flags
	 * still share one index and title.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): navListType__1ReactiveObject {
		return navListType__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var index: Number
		get() {
			return _tRG(this.__v_raw, "index", this.__v_raw.index, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("index")) {
				return
			}
			// Keeping the prior value lets _tRS see both sides of the change, for instance index 0
			// before and 2 after.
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
