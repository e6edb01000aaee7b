/*
 * Reactive wrapper around a FileType whose ten properties all read from and write to the wrapped
 * __v_raw, not the fields inherited from FileType. Every getter returns the result of _tRG, given
 * the raw object, the property name, its current raw value and the readonly and shallow flags.
 * Every setter asks __v_canSet for permission, saves the old raw value, assigns the new one and
 * passes both to _tRS. Wrappers built by __v_clone share one raw object, so any number of them
 * stay in step.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

internal class FileTypeReactiveObject : FileType, IUTSReactive<FileType> {
    override var __v_raw: FileType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Arguments follow the FileType constructor order, id through age; if FileType gains or
     * reorders a field, this call and the accessor list both need the same change.
     */
    constructor(__v_raw: FileType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.type_name, __v_raw.image_path, __v_raw.item_total, __v_raw.learn_status, __v_raw.contents, __v_raw.lables, __v_raw.finish_total, __v_raw.unlearned_total, __v_raw.age) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Same raw object, new flags: a write through any clone that may set a field is visible
     * through the rest.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FileTypeReactiveObject {
        return FileTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number?
        get() {
            return _tRG<FileType, Number?>(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns without touching __v_raw or calling _tRS, so callers get no
            // error and no change.
            if (!this.__v_canSet("id")) {
                return
            }
            // Taking old first gives _tRS both sides of the change, e.g. id 3 set to 5 passes old
            // 3 and value 5; null set to 5 passes null and 5.
            var old = this.__v_raw.id;
            this.__v_raw.id = value;
            _tRS<FileType, Number?>(this.__v_raw, "id", old, value) // trigger
        }
    override var type_name: String?
        get() {
            return _tRG<FileType, String?>(this.__v_raw, "type_name", this.__v_raw.type_name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("type_name")) {
                return
            }
            var old = this.__v_raw.type_name;
            this.__v_raw.type_name = value;
            _tRS<FileType, String?>(this.__v_raw, "type_name", old, value) // trigger
        }
    override var image_path: String?
        get() {
            return _tRG<FileType, String?>(this.__v_raw, "image_path", this.__v_raw.image_path, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("image_path")) {
                return
            }
            var old = this.__v_raw.image_path;
            this.__v_raw.image_path = value;
            _tRS<FileType, String?>(this.__v_raw, "image_path", old, value) // trigger
        }
    override var item_total: Number?
        get() {
            return _tRG<FileType, Number?>(this.__v_raw, "item_total", this.__v_raw.item_total, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("item_total")) {
                return
            }
            var old = this.__v_raw.item_total;
            // item_total is written alone; finish_total and unlearned_total are separate fields
            // and are not updated with it.
            this.__v_raw.item_total = value;
            _tRS<FileType, Number?>(this.__v_raw, "item_total", old, value) // trigger
        }
    override var learn_status: Number?
        get() {
            return _tRG<FileType, Number?>(this.__v_raw, "learn_status", this.__v_raw.learn_status, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("learn_status")) {
                return
            }
            var old = this.__v_raw.learn_status;
            this.__v_raw.learn_status = value;
            _tRS<FileType, Number?>(this.__v_raw, "learn_status", old, value) // trigger
        }
    override var contents: String?
        get() {
            return _tRG<FileType, String?>(this.__v_raw, "contents", this.__v_raw.contents, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("contents")) {
                return
            }
            var old = this.__v_raw.contents;
            this.__v_raw.contents = value;
            _tRS<FileType, String?>(this.__v_raw, "contents", old, value) // trigger
        }
    /**
     * Only assigning a new array runs this setter; changing elements inside the current array
     * bypasses __v_canSet and this _tRS call.
     */
    override var lables: UTSArray<String>?
        get() {
            // The getter passes the array to _tRG along with the shallow flag and returns whatever
            // _tRG yields, not necessarily the raw reference.
            return _tRG<FileType, UTSArray<String>?>(this.__v_raw, "lables", this.__v_raw.lables, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("lables")) {
                return
            }
            var old = this.__v_raw.lables;
            // The array reference is stored as given, so the caller and __v_raw share the same
            // array afterwards.
            this.__v_raw.lables = value;
            _tRS<FileType, UTSArray<String>?>(this.__v_raw, "lables", old, value) // trigger
        }
    override var finish_total: Number?
        get() {
            return _tRG<FileType, Number?>(this.__v_raw, "finish_total", this.__v_raw.finish_total, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("finish_total")) {
                return
            }
            var old = this.__v_raw.finish_total;
            this.__v_raw.finish_total = value;
            _tRS<FileType, Number?>(this.__v_raw, "finish_total", old, value) // trigger
        }
    override var unlearned_total: Number?
        get() {
            return _tRG<FileType, Number?>(this.__v_raw, "unlearned_total", this.__v_raw.unlearned_total, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("unlearned_total")) {
                return
            }
            var old = this.__v_raw.unlearned_total;
            this.__v_raw.unlearned_total = value;
            _tRS<FileType, Number?>(this.__v_raw, "unlearned_total", old, value) // trigger
        }
    override var age: String?
        get() {
            return _tRG<FileType, String?>(this.__v_raw, "age", this.__v_raw.age, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // Like the other nullable fields, age may be set to null; the change still goes
            // through __v_canSet and _tRS.
            if (!this.__v_canSet("age")) {
                return
            }
            var old = this.__v_raw.age;
            this.__v_raw.age = value;
            _tRS<FileType, String?>(this.__v_raw, "age", old, value) // trigger
        }
}
