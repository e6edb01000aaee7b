/*
 * Calls the clearHistry function of GenPagesLiveClassSearchIndex with the captured showHistory
 * holder, an ObjectRef that wraps a reactive Boolean Ref.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

private class ClearHistryHandler(
    private val showHistory: ObjectRef<Ref<Boolean>>,
    ): Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesLiveClassSearchIndex.`setup$lambda$24$gen_clearHistry_fn`(showHistory)
    }
}
