/*
 * Each call runs genInitDataFn with the stored feedback loader.
 */
package uni.UNI85FE0F7

import kotlin.reflect.KFunction0

internal class SetupInitData(private val fnGetFeedback: KFunction0<Unit>): Function0<Unit> {
    override fun invoke() {
        return genInitDataFn(fnGetFeedback)
    }
}
