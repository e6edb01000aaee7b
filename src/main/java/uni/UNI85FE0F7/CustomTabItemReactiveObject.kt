/*
 * Wraps a CustomTabItem so that each of its five fields is read and written on the held raw object
 * rather than on the wrapper itself. A read hands the raw object, the field name, the current
 * value and the readonly and shallow flags to _tRG and returns its result. A write first asks
 * __v_canSet, then stores the value on the raw object and passes old and new values to _tRS.
 * Wrappers over one raw object, such as those from __v_clone, therefore share one set of values.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CustomTabItemReactiveObject : CustomTabItem, IUTSReactive<CustomTabItem> {
    override var __v_raw: CustomTabItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw item's values go to the parent constructor because CustomTabItem offers no other
     * constructor; the getters below read __v_raw, not anything that call stores.
     */
    constructor(__v_raw: CustomTabItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(pagePath = __v_raw.pagePath, iconPath = __v_raw.iconPath, selectedIconPath = __v_raw.selectedIconPath, text = __v_raw.text, isShow = __v_raw.isShow) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Same raw item, new flags: the clone and this wrapper read and write the same object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CustomTabItemReactiveObject {
        return CustomTabItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var pagePath: String
        get() {
            return _tRG(__v_raw, "pagePath", __v_raw.pagePath, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses, the setter returns quietly: the raw field keeps its value and
            // _tRS is not called.
            if (!__v_canSet("pagePath")) {
                return
            }
            // Read before the assignment; taken afterwards, _tRS would get the new value as both
            // old and new.
            val oldValue = __v_raw.pagePath
            __v_raw.pagePath = value
            _tRS(__v_raw, "pagePath", oldValue, value)
        }
    override var iconPath: String
        get() {
            return _tRG(__v_raw, "iconPath", __v_raw.iconPath, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("iconPath")) {
                return
            }
            val oldValue = __v_raw.iconPath
            __v_raw.iconPath = value
            _tRS(__v_raw, "iconPath", oldValue, value)
        }
    override var selectedIconPath: String
        get() {
            return _tRG(__v_raw, "selectedIconPath", __v_raw.selectedIconPath, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("selectedIconPath")) {
                return
            }
            val oldValue = __v_raw.selectedIconPath
            __v_raw.selectedIconPath = value
            _tRS(__v_raw, "selectedIconPath", oldValue, value)
        }
    override var text: String
        get() {
            return _tRG(__v_raw, "text", __v_raw.text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("text")) {
                return
            }
            val oldValue = __v_raw.text
            __v_raw.text = value
            _tRS(__v_raw, "text", oldValue, value)
        }
    override var isShow: Boolean
        get() {
            return _tRG(__v_raw, "isShow", __v_raw.isShow, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isShow")) {
                return
            }
            val oldValue = __v_raw.isShow
            __v_raw.isShow = value
            // Same check, capture, store and report order as pagePath, here for a Boolean field.
            _tRS(__v_raw, "isShow", oldValue, value)
        }
}
