/*
 * Wraps an AdRewardVal so that its four id fields are always read and written through the uni-app
 * reactive helpers instead of directly. Every getter hands _tRG the raw object, the key, the raw
 * value and the readonly and shallow flags. Every setter first asks __v_canSet, then writes into
 * the raw object and reports the old and new value to _tRS. All field state lives in __v_raw,
 * which any clone shares.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class AdRewardValReactiveObject : AdRewardVal, IUTSReactive<AdRewardVal> {
    /**
     * The wrapped object: every overridden accessor below reads and writes here, never the values
     * handed to the super constructor.
     */
    override var __v_raw: AdRewardVal;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    /**
     * This false default is always replaced by the constructor argument.
     */
    override var __v_skip: Boolean = false;
    constructor(__v_raw: AdRewardVal, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(course_package_id = __v_raw.course_package_id, teaching_materials_id = __v_raw.teaching_materials_id, course_package_stage_id = __v_raw.course_package_stage_id, teaching_materials_class_id = __v_raw.teaching_materials_class_id) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Builds a new wrapper around the same __v_raw with new flags, so writes through the clone and
     * through the original land on one object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AdRewardValReactiveObject {
        return AdRewardValReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var course_package_id: Number
        get() {
            return _tRG(__v_raw, "course_package_id", __v_raw.course_package_id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When the key is refused, the assignment silently does nothing: __v_raw keeps its
            // value and _tRS is not called.
            if (!__v_canSet("course_package_id")) {
                return;
            }
            // Read before the write so _tRS gets the previous value; read after the assignment,
            // both arguments would be the new value.
            val oldValue = __v_raw.course_package_id;
            __v_raw.course_package_id = value;
            _tRS(__v_raw, "course_package_id", oldValue, value);
        }
    override var teaching_materials_id: Number
        get() {
            return _tRG(__v_raw, "teaching_materials_id", __v_raw.teaching_materials_id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("teaching_materials_id")) {
                return;
            }
            val oldValue = __v_raw.teaching_materials_id;
            __v_raw.teaching_materials_id = value;
            _tRS(__v_raw, "teaching_materials_id", oldValue, value);
        }
    override var course_package_stage_id: Number
        get() {
            return _tRG(__v_raw, "course_package_stage_id", __v_raw.course_package_stage_id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("course_package_stage_id")) {
                return;
            }
            val oldValue = __v_raw.course_package_stage_id;
            __v_raw.course_package_stage_id = value;
            _tRS(__v_raw, "course_package_stage_id", oldValue, value);
        }
    override var teaching_materials_class_id: Number
        get() {
            return _tRG(__v_raw, "teaching_materials_class_id", __v_raw.teaching_materials_class_id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("teaching_materials_class_id")) {
                return;
            }
            val oldValue = __v_raw.teaching_materials_class_id;
            __v_raw.teaching_materials_class_id = value;
            _tRS(__v_raw, "teaching_materials_class_id", oldValue, value);
        }
}
