/*
 * Holds the current intention ref, its loop-limit ref and the nextFrame reference, and forwards
 * them with the incoming status string to gen_onIntentEnd_fn each time the callback is invoked.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesAiRoomNewIndexSetupOnIntentEnd : Function1<String, Unit> {
    private val currentIntention: Ref<String>;
    private val currentMaxLoop: Ref<Number>;
    private val nextFrame: KFunction<Unit>;
    constructor(currentIntention: Ref<String>, currentMaxLoop: Ref<Number>, nextFrame: KFunction<Unit>) {
        this.currentIntention = currentIntention;
        this.currentMaxLoop = currentMaxLoop;
        this.nextFrame = nextFrame;
    }
    override fun invoke(status: String) {
        gen_onIntentEnd_fn(currentIntention, currentMaxLoop, nextFrame, status);
    }
}
