/*
 * Gives a StepItem a reactive view whose title getter and setter go to the wrapped raw item. Reads
 * pass through _tRG with this wrapper's readonly and shallow flags, and accepted writes are
 * reported through _tRS with the old and new title.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class StepItemReactiveObject : StepItem, IUTSReactive<StepItem> {
    override var __v_raw: StepItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The title copy passed to super is never read again, because the override below always reads
     * __v_raw.
     */
    constructor(__v_raw: StepItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(title = __v_raw.title) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StepItemReactiveObject {
        return StepItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", this.__v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write is ignored silently and leaves the raw title as it was.
            if (!this.__v_canSet("title")) {
                return
            }
            val oldValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", oldValue, value)
        }
}
