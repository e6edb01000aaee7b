/*
 * Wraps a DocumentItem in __v_raw and routes its five nullable fields, id, title, content,
 * introduction and type, through the same guarded write and flag-aware read: __v_canSet gates each
 * set, raw is updated, and _tRS gets raw, key, old and new value; each get hands raw's value with
 * the readonly and shallow flags to _tRG.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The accessors below never read the values copied from raw into the superclass constructor; they
 * go back to __v_raw on every call, so later changes to raw show through.
 */
class DocumentItemReactiveObject (
    override var __v_raw: DocumentItem,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean,
) : DocumentItem(__v_raw.id, __v_raw.title, __v_raw.content, __v_raw.introduction, __v_raw.type), IUTSReactive<DocumentItem> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DocumentItemReactiveObject {
        return DocumentItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number?
        set(value) {
            // When the key is refused the setter returns silently: raw keeps its value, _tRS is
            // not called and the caller sees no error.
            if (!this.__v_canSet("id")) {
                return;
            }
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = value;
            _tRS(this.__v_raw, "id", oldValue, value);
        }
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
    override var title: String?
        set(value) {
            if (!this.__v_canSet("title")) {
                return;
            }
            val oldValue = this.__v_raw.title;
            this.__v_raw.title = value;
            _tRS(this.__v_raw, "title", oldValue, value);
        }
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow);
        }
    override var content: String?
        set(value) {
            if (!this.__v_canSet("content")) {
                return;
            }
            val oldValue = this.__v_raw.content;
            this.__v_raw.content = value;
            _tRS(this.__v_raw, "content", oldValue, value);
        }
        get() {
            return _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow);
        }
    override var introduction: String?
        set(value) {
            if (!this.__v_canSet("introduction")) {
                return;
            }
            val oldValue = this.__v_raw.introduction;
            this.__v_raw.introduction = value;
            _tRS(this.__v_raw, "introduction", oldValue, value);
        }
        get() {
            return _tRG(this.__v_raw, "introduction", this.__v_raw.introduction, this.__v_isReadonly, this.__v_isShallow);
        }
    /**
     * Null is an allowed value for every field here, so when permitted, assigning null is stored
     * and reported through _tRS like any other value.
     */
    override var type: Number?
        set(value) {
            if (!this.__v_canSet("type")) {
                return;
            }
            val oldValue = this.__v_raw.type;
            this.__v_raw.type = value;
            _tRS(this.__v_raw, "type", oldValue, value);
        }
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow);
        }
}
