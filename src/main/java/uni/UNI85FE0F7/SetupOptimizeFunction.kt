/*
 * Binds seven setup values into a no-argument callable, and every invocation passes them unchanged
 * to gen_optimize_fn. The Refs are therefore read at call time, while optimizeType and chatItem
 * stay as captured.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class SetupOptimizeFunction (private val btnDisabled: ComputedRef<Boolean>, private val optimizeText: Ref<String>, private val showOptimize: Ref<Boolean>, private val setActive: Function2<String, String, Unit>, private val optimizeType: String, private val chatItem: ChatItem, private val clearActive: Function0<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenPagesComponentClassRoomChatItem.gen_optimize_fn(this.btnDisabled, this.optimizeText, this.showOptimize, this.setActive, this.optimizeType, this.chatItem, this.clearActive)
    }
}
