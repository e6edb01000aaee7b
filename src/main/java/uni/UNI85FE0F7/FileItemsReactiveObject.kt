/*
 * Reactive wrapper around a FileItems whose six properties are redirected to the wrapped __v_raw
 * object instead of the inherited fields. A read calls _tRG with the raw object, the property
 * name, its current value and the readonly and shallow flags, and returns what _tRG gives back. A
 * write is first checked by __v_canSet, then stored on __v_raw, then reported to _tRS with the old
 * and new values. Each string key is the name of the property it guards.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class FileItemsReactiveObject : FileItems, IUTSReactive<FileItems> {
    override var __v_raw: FileItems
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Arguments to super follow the FileItems constructor order (id, file_name, online_file_id,
     * file_learning, type_learning, is_completed) and only satisfy it; the stored copies are not
     * read by the overrides below.
     */
    constructor(__v_raw: FileItems, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.file_name, __v_raw.online_file_id, __v_raw.file_learning, __v_raw.type_learning, __v_raw.is_completed) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new wrapper over the same raw object with other flags, so a readonly clone and a
     * writable one share data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FileItemsReactiveObject {
        return FileItemsReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG<FileItems, Number>(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped silently: __v_raw keeps its value and
            // _tRS is not called.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value must be read before the assignment; swapping these lines would report
            // the new value as both old and new.
            var old = this.__v_raw.id;
            this.__v_raw.id = value;
            _tRS<FileItems, Number>(this.__v_raw, "id", old, value) // trigger
        }
    override var file_name: String?
        get() {
            return _tRG<FileItems, String?>(this.__v_raw, "file_name", this.__v_raw.file_name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("file_name")) {
                return
            }
            var old = this.__v_raw.file_name;
            // Null is accepted here since file_name is nullable; a change from a name to null is
            // still passed to _tRS.
            this.__v_raw.file_name = value;
            _tRS<FileItems, String?>(this.__v_raw, "file_name", old, value) // trigger
        }
    override var online_file_id: String?
        get() {
            return _tRG<FileItems, String?>(this.__v_raw, "online_file_id", this.__v_raw.online_file_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("online_file_id")) {
                return
            }
            var old = this.__v_raw.online_file_id;
            this.__v_raw.online_file_id = value;
            _tRS<FileItems, String?>(this.__v_raw, "online_file_id", old, value) // trigger
        }
    override var file_learning: Number?
        get() {
            return _tRG<FileItems, Number?>(this.__v_raw, "file_learning", this.__v_raw.file_learning, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("file_learning")) {
                return
            }
            var old = this.__v_raw.file_learning;
            this.__v_raw.file_learning = value;
            _tRS<FileItems, Number?>(this.__v_raw, "file_learning", old, value) // trigger
        }
    override var type_learning: Number?
        get() {
            return _tRG<FileItems, Number?>(this.__v_raw, "type_learning", this.__v_raw.type_learning, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("type_learning")) {
                return
            }
            var old = this.__v_raw.type_learning;
            this.__v_raw.type_learning = value;
            _tRS<FileItems, Number?>(this.__v_raw, "type_learning", old, value) // trigger
        }
    override var is_completed: Number?
        get() {
            return _tRG<FileItems, Number?>(this.__v_raw, "is_completed", this.__v_raw.is_completed, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("is_completed")) {
                return
            }
            var old = this.__v_raw.is_completed;
            this.__v_raw.is_completed = value;
            _tRS<FileItems, Number?>(this.__v_raw, "is_completed", old, value) // trigger
        }
}
