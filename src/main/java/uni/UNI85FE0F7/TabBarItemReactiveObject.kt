/*
 * Wraps a TabBarItem so that reads and writes pass through reactive tracking. Each getter hands
 * the raw item's current value to _tRG along with the readonly and shallow flags. Each setter
 * first asks __v_canSet and returns silently if refused; otherwise it writes the raw item and
 * passes the old and new values to _tRS. State lives in __v_raw, so several wrappers over one raw
 * item all see the same values.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class TabBarItemReactiveObject : TabBarItem, IUTSReactive<TabBarItem> {
	override var __v_raw: TabBarItem
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	/**
	 * The super call copies the five fields once, but every overridden property reads and writes
	 * __v_raw, so the inherited copies are not used afterwards.
	 */
	constructor(__v_raw: TabBarItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.pagePath, __v_raw.iconPath, __v_raw.selectedIconPath, __v_raw.text, __v_raw.isShow) {
		this.__v_raw = __v_raw
	    this.__v_isReadonly = __v_isReadonly
	    this.__v_isShallow = __v_isShallow
	    this.__v_skip = __v_skip
	}
	/**
	 * Builds a new wrapper over the same raw item with different flags, so the original and the
	 * clone share state.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TabBarItemReactiveObject {
	    return TabBarItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var pagePath: String
	    get() = _tRG(__v_raw, "pagePath", __v_raw.pagePath, __v_isReadonly, __v_isShallow)
	    set(value) {
		    if (!__v_canSet("pagePath")) {
		    	return
		    }
		    // The old value is read before the write so that _tRS receives both values.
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
