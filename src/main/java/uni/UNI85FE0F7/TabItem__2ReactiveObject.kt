/*
 * Wraps a TabItem__2 so that reads and writes of its five fields go through the reactive helpers
 * of io.dcloud.uniapp.vue. The wrapper keeps the underlying object in __v_raw along with readonly,
 * shallow and skip flags. Each getter hands the raw value and two of the flags to _tRG. Each
 * setter first checks __v_canSet, then writes into __v_raw and reports the old and new values to
 * _tRS.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class TabItem__2ReactiveObject : TabItem__2, IUTSReactive<TabItem__2> {
	override var __v_raw: TabItem__2
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	/**
	 * The superclass receives the raw object's current field values, but every accessor below
	 * reads and writes __v_raw instead of inherited state.
	 */
	constructor(__v_raw: TabItem__2, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.pagePath, __v_raw.iconPath, __v_raw.selectedIconPath, __v_raw.text, __v_raw.isShow) {
		this.__v_raw = __v_raw
	    this.__v_isReadonly = __v_isReadonly
	    this.__v_isShallow = __v_isShallow
	    this.__v_skip = __v_skip
	}
	/**
	 * Makes a wrapper with new flags around the same raw object, so a write through either wrapper
	 * lands in the shared __v_raw.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TabItem__2ReactiveObject {
	    return TabItem__2ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var pagePath: String
	    get() = _tRG(__v_raw, "pagePath", __v_raw.pagePath, __v_isReadonly, __v_isShallow)
	    set(value) {
		    if (!__v_canSet("pagePath")) {
		    	return
		    }
		    // The old value is read before the assignment; reading it afterwards would hand _tRS
		    // the new value twice.
		    val oldVal = __v_raw.pagePath
		    __v_raw.pagePath = value
		    _tRS(__v_raw, "pagePath", oldVal, value)
	    }
	override var iconPath: String
	    get() = _tRG(__v_raw, "iconPath", __v_raw.iconPath, __v_isReadonly, __v_isShallow)
	    set(value) {
		    if (!__v_canSet("iconPath")) {
		    	return
		    }
		    val oldVal = __v_raw.iconPath
		    __v_raw.iconPath = value
		    _tRS(__v_raw, "iconPath", oldVal, value)
	    }
	override var selectedIconPath: String
	    get() = _tRG(__v_raw, "selectedIconPath", __v_raw.selectedIconPath, __v_isReadonly, __v_isShallow)
	    set(value) {
		    if (!__v_canSet("selectedIconPath")) {
		    	return
		    }
		    val oldVal = __v_raw.selectedIconPath
		    __v_raw.selectedIconPath = value
		    _tRS(__v_raw, "selectedIconPath", oldVal, value)
	    }
	override var text: String
	    get() = _tRG(__v_raw, "text", __v_raw.text, __v_isReadonly, __v_isShallow)
	    set(value) {
		    if (!__v_canSet("text")) {
		    	return
		    }
		    val oldVal = __v_raw.text
		    __v_raw.text = value
		    _tRS(__v_raw, "text", oldVal, value)
	    }
	override var isShow: Boolean
	    get() = _tRG(__v_raw, "isShow", __v_raw.isShow, __v_isReadonly, __v_isShallow)
	    set(value) {
		    if (!__v_canSet("isShow")) {
		    	return
		    }
		    val oldVal = __v_raw.isShow
		    __v_raw.isShow = value
		    _tRS(__v_raw, "isShow", oldVal, value)
	    }
}
