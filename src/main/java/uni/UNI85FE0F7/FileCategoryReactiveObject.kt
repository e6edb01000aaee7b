/*
 * Wraps a FileCategory for the reactive runtime: each getter passes the raw value with the
 * readonly and shallow flags to _tRG, and each setter writes into the shared __v_raw and reports
 * the old and new values to _tRS. Clones from __v_clone share the same raw object, so they see
 * each other's writes.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class FileCategoryReactiveObject : FileCategory, IUTSReactive<FileCategory> {
    override var __v_raw: FileCategory
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Values passed to super only satisfy the superclass constructor; the accessors below read and
     * write __v_raw instead.
     */
    constructor(__v_raw: FileCategory, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.title, __v_raw.id) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FileCategoryReactiveObject {
        return FileCategoryReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get() {
            return _tRG<FileCategory, String>(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("title")) {
                return
            }
            // The old value is taken before the write, e.g. title "A" set to "B" reports old "A"
            // and new "B".
            var old = this.__v_raw.title;
            this.__v_raw.title = value;
            _tRS<FileCategory, String>(this.__v_raw, "title", old, value) // trigger
        }
    override var id: Number
        get() {
            return _tRG<FileCategory, Number>(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("id")) {
                return
            }
            var old = this.__v_raw.id;
            this.__v_raw.id = value;
            _tRS<FileCategory, Number>(this.__v_raw, "id", old, value) // trigger
        }
}
