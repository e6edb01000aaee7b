/*
 * Forwards the captured keywords reactive string to the handleCancel function of
 * GenPagesLiveClassSearchIndex when invoked.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref

private class HandleCancelHandler(
    private val keywords: Ref<String>,
    ): Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesLiveClassSearchIndex.`setup$lambda$24$gen_handleCancel_fn`(keywords)
    }
}
