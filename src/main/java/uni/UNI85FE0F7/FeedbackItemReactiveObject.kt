/*
 * Gives a FeedbackItem held in __v_raw a reactive front: all seven properties skip the inherited
 * fields and act on raw instead. Each write is dropped when __v_canSet refuses the key; otherwise
 * raw is changed and _tRS receives raw, key, old and new value. Each read returns what _tRG yields
 * for raw's value under this wrapper's readonly and shallow flags.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class FeedbackItemReactiveObject (
    override var __v_raw: FeedbackItem,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean,
) : FeedbackItem(__v_raw.id, __v_raw.status, __v_raw.content, __v_raw.create_time, __v_raw.images, __v_raw.deal_content, __v_raw.deal_time), IUTSReactive<FeedbackItem> {
    /**
     * Shares __v_raw with the new wrapper; only the three flags differ, so a readonly clone and a
     * writable one still see the same FeedbackItem.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FeedbackItemReactiveObject {
        return FeedbackItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * id, status, content and create_time keep their non-null types here, so Kotlin callers cannot
     * assign null through the wrapper either.
     */
    override var id: Number
        set(value) {
            if (!this.__v_canSet("id")) {
                return;
            }
            // Capturing the old value before the store matters: _tRS needs both values, and after
            // the assignment raw already holds the new one.
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = value;
            _tRS(this.__v_raw, "id", oldValue, value);
        }
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
    override var status: Number
        set(value) {
            if (!this.__v_canSet("status")) {
                return;
            }
            val oldValue = this.__v_raw.status;
            this.__v_raw.status = value;
            _tRS(this.__v_raw, "status", oldValue, value);
        }
        get() {
            return _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow);
        }
    override var content: String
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
    override var create_time: Number
        set(value) {
            if (!this.__v_canSet("create_time")) {
                return;
            }
            val oldValue = this.__v_raw.create_time;
            this.__v_raw.create_time = value;
            _tRS(this.__v_raw, "create_time", oldValue, value);
        }
        get() {
            return _tRG(this.__v_raw, "create_time", this.__v_raw.create_time, this.__v_isReadonly, this.__v_isShallow);
        }
    /**
     * Only replacing the whole array goes through this setter; adding to or removing from the
     * array raw holds does not call __v_canSet or _tRS.
     */
    override var images: UTSArray<String>?
        set(value) {
            if (!this.__v_canSet("images")) {
                return;
            }
            val oldValue = this.__v_raw.images;
            this.__v_raw.images = value;
            _tRS(this.__v_raw, "images", oldValue, value);
        }
        get() {
            return _tRG(this.__v_raw, "images", this.__v_raw.images, this.__v_isReadonly, this.__v_isShallow);
        }
    override var deal_content: String?
        set(value) {
            if (!this.__v_canSet("deal_content")) {
                return;
            }
            val oldValue = this.__v_raw.deal_content;
            this.__v_raw.deal_content = value;
            _tRS(this.__v_raw, "deal_content", oldValue, value);
        }
        get() {
            return _tRG(this.__v_raw, "deal_content", this.__v_raw.deal_content, this.__v_isReadonly, this.__v_isShallow);
        }
    /**
     * deal_time and deal_content accept null, so clearing them is a write like any other and, when
     * permitted, is passed to _tRS with the previous value.
     */
    override var deal_time: Number?
        set(value) {
            if (!this.__v_canSet("deal_time")) {
                return;
            }
            val oldValue = this.__v_raw.deal_time;
            this.__v_raw.deal_time = value;
            _tRS(this.__v_raw, "deal_time", oldValue, value);
        }
        get() {
            return _tRG(this.__v_raw, "deal_time", this.__v_raw.deal_time, this.__v_isReadonly, this.__v_isShallow);
        }
}
