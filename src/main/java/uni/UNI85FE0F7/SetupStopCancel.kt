/*
 * Stateless singleton callable that forwards every call to GenPagesAiRoomNewIndex's stop-cancel
 * helper.
 */
package uni.UNI85FE0F7

internal object SetupStopCancel: () -> Unit {
    override fun invoke() {
     GenPagesAiRoomNewIndex.setupLambda36GenStopCancelFn()
    }
}
