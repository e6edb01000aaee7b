/*
 * Reactive wrapper for ClassHoursCard in which each of its four properties is redirected to the
 * wrapped raw card. Reads go through _tRG with the readonly and shallow flags. Writes are gated by
 * __v_canSet before the raw field is updated and _tRS is given the old and new values. Wrappers
 * created by __v_clone share the same raw card, so a write through one is visible through the
 * others.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values handed to the superclass constructor only fill the inherited fields; the overridden
 * properties read and write __v_raw instead.
 */
@Suppress("invisible_member", "invisible_reference")
internal class ClassHoursCardReactiveObject(
    __v_raw: ClassHoursCard,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
): ClassHoursCard(__v_raw.balanceTotal, __v_raw.balance, __v_raw.classHour, __v_raw.points), IUTSReactive<ClassHoursCard> {
    override var __v_raw: ClassHoursCard = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Only the flags differ between the clone and this wrapper; both point at the same __v_raw.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ClassHoursCardReactiveObject {
        return ClassHoursCardReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var balanceTotal: Number
        get() {
            return _tRG(__v_raw, "balanceTotal", __v_raw.balanceTotal, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("balanceTotal")) {
                return
            }
            var `_v_old_` = __v_raw.balanceTotal
            __v_raw.balanceTotal = value
            _tRS(__v_raw, "balanceTotal", `_v_old_`, value)
        }
    override var balance: Number
        get() {
            return _tRG(__v_raw, "balance", __v_raw.balance, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("balance")) {
                return
            }
            // Example: setting balance from 10 to 8 stores 8 in the raw card, then _tRS receives
            // old 10 and new 8.
            var `_v_old_` = __v_raw.balance
            __v_raw.balance = value
            _tRS(__v_raw, "balance", `_v_old_`, value)
        }
    override var classHour: Number
        get() {
            return _tRG(__v_raw, "classHour", __v_raw.classHour, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("classHour")) {
                return
            }
            var `_v_old_` = __v_raw.classHour
            __v_raw.classHour = value
            _tRS(__v_raw, "classHour", `_v_old_`, value)
        }
    override var points: Number
        get() {
            return _tRG(__v_raw, "points", __v_raw.points, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("points")) {
                return
            }
            var `_v_old_` = __v_raw.points
            __v_raw.points = value
            _tRS(__v_raw, "points", `_v_old_`, value)
        }
}
