/*
 * Singleton callable that returns the UTSPromise from GenPagesAiRoomNewIndex's connect helper on
 * every invocation.
 */
package uni.UNI85FE0F7

import io.dcloud.uts.UTSPromise

internal object SetupStarWsClientConnect: () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
     return GenPagesAiRoomNewIndex.setupLambda36GenStarWsClientConnectFn()
    }
}
