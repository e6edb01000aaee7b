/*
 * Gives an AddressInfo a reactive face: each of its eight fields is overridden so that a read goes
 * through _tRG and a write goes through __v_canSet, the raw object and then _tRS. The wrapper
 * holds no field values of its own; it only keeps the raw object and three flags. A clone swaps
 * the flags but keeps the raw object, so every wrapper made from one AddressInfo reads and changes
 * the same data.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class AddressInfoReactiveObject : AddressInfo, IUTSReactive<AddressInfo> {
    /**
     * The only place the eight field values are stored and changed; getters and setters below
     * touch nothing else.
     */
    override var __v_raw: AddressInfo;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean = false;
    /**
     * The super constructor gets a snapshot of the raw values, but since every property is
     * overridden, this class never reads those inherited backing fields again.
     */
    constructor(__v_raw: AddressInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(id = __v_raw.id, nickname = __v_raw.nickname, mobile = __v_raw.mobile, address = __v_raw.address, house_number = __v_raw.house_number, province_id = __v_raw.province_id, city_id = __v_raw.city_id, area_id = __v_raw.area_id) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Only the flags change; the new wrapper shares __v_raw, so a readonly clone still shows
     * writes made through a writable one.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AddressInfoReactiveObject {
        return AddressInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() {
            // The readonly and shallow flags go to _tRG with each read, so one raw object can be
            // read differently through different wrappers.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A refused key makes the assignment a silent no-op: no exception, no change to
            // __v_raw and no _tRS call.
            if (!__v_canSet("id")) {
                return;
            }
            // Captured before the assignment so _tRS receives the value being replaced, not the
            // new one twice.
            val oldValue = __v_raw.id;
            __v_raw.id = value;
            _tRS(__v_raw, "id", oldValue, value);
        }
    override var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return;
            }
            val oldValue = __v_raw.nickname;
            __v_raw.nickname = value;
            _tRS(__v_raw, "nickname", oldValue, value);
        }
    override var mobile: String
        get() {
            return _tRG(__v_raw, "mobile", __v_raw.mobile, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("mobile")) {
                return;
            }
            val oldValue = __v_raw.mobile;
            __v_raw.mobile = value;
            _tRS(__v_raw, "mobile", oldValue, value);
        }
    override var address: String
        get() {
            return _tRG(__v_raw, "address", __v_raw.address, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("address")) {
                return;
            }
            val oldValue = __v_raw.address;
            __v_raw.address = value;
            _tRS(__v_raw, "address", oldValue, value);
        }
    override var house_number: String
        get() {
            return _tRG(__v_raw, "house_number", __v_raw.house_number, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("house_number")) {
                return;
            }
            val oldValue = __v_raw.house_number;
            __v_raw.house_number = value;
            _tRS(__v_raw, "house_number", oldValue, value);
        }
    override var province_id: Number
        get() {
            return _tRG(__v_raw, "province_id", __v_raw.province_id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("province_id")) {
                return;
            }
            val oldValue = __v_raw.province_id;
            __v_raw.province_id = value;
            _tRS(__v_raw, "province_id", oldValue, value);
        }
    override var city_id: Number
        get() {
            return _tRG(__v_raw, "city_id", __v_raw.city_id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("city_id")) {
                return;
            }
            // For example, setting city_id from 5 to 7 on a wrapper whose __v_canSet allows it
            // stores 7 in __v_raw and then calls _tRS with __v_raw, "city_id", 5 and 7.
            val oldValue = __v_raw.city_id;
            __v_raw.city_id = value;
            _tRS(__v_raw, "city_id", oldValue, value);
        }
    override var area_id: Number
        get() {
            return _tRG(__v_raw, "area_id", __v_raw.area_id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("area_id")) {
                return;
            }
            val oldValue = __v_raw.area_id;
            __v_raw.area_id = value;
            // _tRS runs last, when the raw field already holds the new value.
            _tRS(__v_raw, "area_id", oldValue, value);
        }
}
