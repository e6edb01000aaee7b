/*
 * Wraps a NoticeTotalType so that reads go through _tRG and writes go through __v_canSet and then
 * _tRS, while the data always stays in the wrapped raw object. All six accessors follow one
 * pattern: the getter gives _tRG the raw object, the key, the raw value and the readonly and
 * shallow flags, and the setter writes into the raw object. The superclass constructor needs the
 * raw values as arguments, but the accessors here never read those inherited copies.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class NoticeTotalTypeReactiveObject(
    __v_raw: NoticeTotalType,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : NoticeTotalType(__v_raw.tx_num, __v_raw.bg_num, __v_raw.ls_num, __v_raw.tx_time, __v_raw.bg_time, __v_raw.ls_time), IUTSReactive<NoticeTotalType> {
    override var __v_raw: NoticeTotalType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean

    /**
     * A clone keeps the same __v_raw, so a readonly clone and a writable clone of one object see
     * and change the same data; only the flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): NoticeTotalTypeReactiveObject {
        return NoticeTotalTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var tx_num: Number
        get() {
            return _tRG(__v_raw, "tx_num", __v_raw.tx_num, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key returns at once, so the raw value stays unchanged and _tRS is never
            // called.
            if (!__v_canSet("tx_num")) {
                return
            }
            // The old value has to be taken before the overwrite: raising tx_num from 3 to 5 gives
            // _tRS old 3 and new 5, whereas reading it afterwards would give 5 twice.
            val tx_num_ = __v_raw.tx_num
            __v_raw.tx_num = value
            _tRS(__v_raw, "tx_num", tx_num_, value)
        }
    override var bg_num: Number
        get() {
            return _tRG(__v_raw, "bg_num", __v_raw.bg_num, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("bg_num")) {
                return
            }
            val bg_num_ = __v_raw.bg_num
            __v_raw.bg_num = value
            _tRS(__v_raw, "bg_num", bg_num_, value)
        }
    override var ls_num: Number
        get() {
            return _tRG(__v_raw, "ls_num", __v_raw.ls_num, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("ls_num")) {
                return
            }
            val ls_num_ = __v_raw.ls_num
            __v_raw.ls_num = value
            _tRS(__v_raw, "ls_num", ls_num_, value)
        }
    override var tx_time: String
        get() {
            return _tRG(__v_raw, "tx_time", __v_raw.tx_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tx_time")) {
                return
            }
            val tx_time_ = __v_raw.tx_time
            __v_raw.tx_time = value
            _tRS(__v_raw, "tx_time", tx_time_, value)
        }
    override var bg_time: String
        get() {
            return _tRG(__v_raw, "bg_time", __v_raw.bg_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("bg_time")) {
                return
            }
            val bg_time_ = __v_raw.bg_time
            __v_raw.bg_time = value
            _tRS(__v_raw, "bg_time", bg_time_, value)
        }
    override var ls_time: String
        get() {
            return _tRG(__v_raw, "ls_time", __v_raw.ls_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("ls_time")) {
                return
            }
            val ls_time_ = __v_raw.ls_time
            __v_raw.ls_time = value
            _tRS(__v_raw, "ls_time", ls_time_, value)
        }

    /**
     * Runs after the superclass constructor and fills the four properties that are declared
     * without initialisers, copying the constructor parameters of the same names.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
