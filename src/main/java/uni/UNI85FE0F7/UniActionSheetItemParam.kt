/*
 * Action-sheet item data with a required text and an optional index; reactive wrapping is handed
 * to UniActionSheetItemParamReactiveObject.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UniActionSheetItemParam constructor(
    @JsonNotNull
    open var text: String,
    open var index: Number? = null
) : UTSReactiveObject() {
    /**
     * The wrapper is built around this same instance, so writes made through it land on this
     * object.
     */
    override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UniActionSheetItemParamReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
