/*
 * Holds the refresherTriggered flag, the searchValue string and the initData function reference,
 * and passes all three to the onRefresherrefresh function of GenPagesLiveClassSearchIndex on each
 * invocation.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

private class OnRefresherrefreshHandler(
    private val refresherTriggered: Ref<Boolean>,
    private val searchValue: Ref<String>,
    private val initData: KFunction<Unit>,
    ): Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesLiveClassSearchIndex.`setup$lambda$24$gen_onRefresherrefresh_fn`(refresherTriggered, searchValue, initData)
    }
}
