/*
 * Wraps a teardown call as a no-argument function object: the network callback, the session flag
 * and the page refs are captured once and forwarded unchanged to gen__destroy_fn on each invoke.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

internal class GenPagesAiRoomNewIndexSetupDestroy : Function0<Unit> {
    /**
     * A shared mutable box rather than a Boolean copy, so any write made through it is seen by
     * every other holder.
     */
    private val sessionReady: BooleanRef;
    private val isGameOver: Ref<Boolean>;
    private val gameUrl: Ref<String>;
    private val giftInfo: Ref<IGiftItem?>;
    private val onNetworkStatusChange: KFunction<Unit>;
    constructor(onNetworkStatusChange: KFunction<Unit>, sessionReady: BooleanRef, gameUrl: Ref<String>, giftInfo: Ref<IGiftItem?>, isGameOver: Ref<Boolean>) {
        this.onNetworkStatusChange = onNetworkStatusChange;
        this.sessionReady = sessionReady;
        this.gameUrl = gameUrl;
        this.giftInfo = giftInfo;
        this.isGameOver = isGameOver;
    }
    override fun invoke() {
        gen__destroy_fn(onNetworkStatusChange, sessionReady, gameUrl, giftInfo, isGameOver);
    }
}
