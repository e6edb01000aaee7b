/*
 * Wraps a PointsContent so that type and title are read and written through __v_raw, with key
 * strings that match the property names. Reads go through _tRG with the readonly and shallow
 * flags. Writes must pass __v_canSet, then update the raw object and send the old and new values
 * to _tRS.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PointsContentReactiveObject(__v_raw: PointsContent, isReadonly: Boolean, isShallow: Boolean, skip: Boolean) : PointsContent(__v_raw.type, __v_raw.title), IUTSReactive<PointsContent> {
    override var __v_raw: PointsContent = __v_raw
    override var __v_isReadonly: Boolean = isReadonly
    override var __v_isShallow: Boolean = isShallow
    override var __v_skip: Boolean = skip
    /**
     * Clones share the same raw PointsContent and differ only in their flags.
     */
    override fun __v_clone(isReadonly: Boolean, isShallow: Boolean, skip: Boolean): PointsContentReactiveObject {
        return PointsContentReactiveObject(__v_raw, isReadonly, isShallow, skip)
    }
    override var type: Number?
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = newValue
            _tRS(__v_raw, "type", oldValue, newValue)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("title")) {
                return
            }
            // title is non-null, so oldValue here is never null, unlike type above.
            val oldValue = __v_raw.title
            __v_raw.title = newValue
            _tRS(__v_raw, "title", oldValue, newValue)
        }
}
