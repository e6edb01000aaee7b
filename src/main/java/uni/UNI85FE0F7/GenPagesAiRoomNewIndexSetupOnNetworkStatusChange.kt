/*
 * Receives OnNetworkStatusChangeCallbackResult values as a one-argument callback and forwards each
 * one, after the lastNetworkConnected box and the handleNetworkStatusChange reference, to
 * gen__onNetworkStatusChange_fn.
 */
package uni.UNI85FE0F7

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniGetNetworkType.OnNetworkStatusChangeCallbackResult

internal class GenPagesAiRoomNewIndexSetupOnNetworkStatusChange : Function1<OnNetworkStatusChangeCallbackResult, Unit> {
    /**
     * A shared box rather than a copy, so any value written through it outlives a single invoke
     * and stays visible to the next one.
     */
    private val lastNetworkConnected: BooleanRef;
    private val handleNetworkStatusChange: KFunction<Unit>;
    constructor(lastNetworkConnected: BooleanRef, handleNetworkStatusChange: KFunction<Unit>) {
        this.lastNetworkConnected = lastNetworkConnected;
        this.handleNetworkStatusChange = handleNetworkStatusChange;
    }
    override fun invoke(result: OnNetworkStatusChangeCallbackResult) {
        gen__onNetworkStatusChange_fn(lastNetworkConnected, handleNetworkStatusChange, result);
    }
}
