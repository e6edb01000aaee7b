/*
 * Stateless singleton callable that forwards every call to GenPagesAiRoomNewIndex's stop helper.
 */
package uni.UNI85FE0F7

internal object SetupStop: () -> Unit {
    override fun invoke() {
     GenPagesAiRoomNewIndex.setupLambda36GenStopFn()
    }
}
