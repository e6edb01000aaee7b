/*
 * Pull-to-refresh handler: each call passes the refresher-triggered flag and the data loader to
 * genOnRefresherrefreshFn.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction0

internal class SetupOnRefresherrefresh(private val refresherTriggered: Ref<Boolean>, private val initData: KFunction0<Unit>): Function0<Unit> {
    override fun invoke() {
        return genOnRefresherrefreshFn(refresherTriggered, initData)
    }
}
