/*
 * Calling this object passes the captured ComputedRef<Boolean> to gen_searchWord_fn, and it holds
 * no other state.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComputedRef

internal class SetupSearchWordFunction (private val btnDisabled: ComputedRef<Boolean>): Function0<Unit> {
    override fun invoke() {
        return GenPagesComponentClassRoomChatItem.gen_searchWord_fn(this.btnDisabled)
    }
}
