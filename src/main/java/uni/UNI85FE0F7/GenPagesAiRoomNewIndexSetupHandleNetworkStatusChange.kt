/*
 * Adapts gen__handleNetworkStatusChange_fn to a one-argument Boolean callback, passing the
 * captured sessionReady box first and the connectivity flag second.
 */
package uni.UNI85FE0F7

import kotlin.jvm.internal.Ref.BooleanRef

internal class GenPagesAiRoomNewIndexSetupHandleNetworkStatusChange : Function1<Boolean, Unit> {
    private val sessionReady: BooleanRef;
    constructor(sessionReady: BooleanRef) {
        this.sessionReady = sessionReady;
    }
    override fun invoke(isConnected: Boolean) {
        gen__handleNetworkStatusChange_fn(sessionReady, isConnected);
    }
}
