/*
 * Holds a disabled flag, a reactive Boolean and a function reference. On every no-argument call it
 * forwards all three, in constructor order, to gen_blindListeningFn_fn.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupBlindListeningFunction (private val btnDisabled: ComputedRef<Boolean>, private val blindListening: Ref<Boolean>, private val playAudio: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return GenPagesComponentClassRoomChatItem.gen_blindListeningFn_fn(this.btnDisabled, this.blindListening, this.playAudio)
    }
}
