/*
 * Wraps a FileUnits object so that reads and writes of id, unit_name and file_list go to that raw
 * object. Each getter passes the raw value and the readonly and shallow flags to _tRG. Each setter
 * first asks __v_canSet, then replaces the raw field and hands old and new values to _tRS. Clones
 * keep the same raw object, so a change made through one wrapper shows in all of them.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass receives copies of the raw field values, but the accessors below override those
 * properties and go to __v_raw.
 */
internal class FileUnitsReactiveObject (
    __v_raw: FileUnits,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
): FileUnits(__v_raw.id, __v_raw.unit_name, __v_raw.file_list), IUTSReactive<FileUnits> {
    override var __v_raw: FileUnits
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FileUnitsReactiveObject {
        return FileUnitsReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        get() {
            return _tRG<Number?>(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the write so that _tRS gets both the previous and the
            // new value.
            val _old_id = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", _old_id, value)
        }
    override var unit_name: String?
        get() {
            return _tRG<String?>(__v_raw, "unit_name", __v_raw.unit_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("unit_name")) {
                return
            }
            val _old_unit_name = __v_raw.unit_name
            __v_raw.unit_name = value
            _tRS(__v_raw, "unit_name", _old_unit_name, value)
        }
    override var file_list: UTSArray<FileItems>?
        get() {
            return _tRG<UTSArray<FileItems>?>(__v_raw, "file_list", __v_raw.file_list, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("file_list")) {
                return
            }
            val _old_file_list = __v_raw.file_list
            __v_raw.file_list = value
            _tRS(__v_raw, "file_list", _old_file_list, value)
        }
}
