/*
 * Wraps a PointsItem so that each property read and write goes to the raw object in __v_raw
 * instead of the fields inherited here. Reads pass through _tRG with the readonly and shallow
 * flags, and writes first ask __v_canSet, then update the raw object and hand the old and new
 * values to _tRS.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor is given the raw values, but all five properties are overridden, so
 * those inherited copies are never what the accessors return.
 */
class PointsItemReactiveObject(override var __v_raw: PointsItem, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : PointsItem(__v_raw.id, __v_raw.points_type, __v_raw.points, __v_raw.create_time, __v_raw.content), IUTSReactive<PointsItem> {
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused key makes the setter return silently: the raw value stays as it was and
            // _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is saved before the write so that _tRS receives both; reading it after
            // the assignment would give the new value twice.
            val _tmp_id = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", _tmp_id, value)
        }
    override var points_type: Number
        get() = _tRG(__v_raw, "points_type", __v_raw.points_type, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("points_type")) {
                return
            }
            val _tmp_points_type = __v_raw.points_type
            __v_raw.points_type = value
            _tRS(__v_raw, "points_type", _tmp_points_type, value)
        }
    override var points: Number
        get() = _tRG(__v_raw, "points", __v_raw.points, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("points")) {
                return
            }
            val _tmp_points = __v_raw.points
            __v_raw.points = value
            _tRS(__v_raw, "points", _tmp_points, value)
        }
    override var create_time: Number
        get() = _tRG(__v_raw, "create_time", __v_raw.create_time, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("create_time")) {
                return
            }
            val _tmp_create_time = __v_raw.create_time
            __v_raw.create_time = value
            _tRS(__v_raw, "create_time", _tmp_create_time, value)
        }
    override var content: PointsContent?
        get() = _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val _tmp_content = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", _tmp_content, value)
        }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PointsItemReactiveObject {
        return PointsItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
