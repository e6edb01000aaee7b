/*
 * No-argument callback holding the refresherTriggered flag and the initData callable; invoking it
 * passes both, in that order, to onRefresherrefresh on GenPagesLiveClassTeacherIndex.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesLiveClassTeacherIndexSetupOnRefresherrefresh : Function0<Unit> {
    private val refresherTriggered: Ref<Boolean>
    private val initData: KFunction<Unit>
    constructor(refresherTriggered: Ref<Boolean>, initData: KFunction<Unit>){
        this.refresherTriggered = refresherTriggered
        this.initData = initData
    }
    override fun invoke() {
        return GenPagesLiveClassTeacherIndex.`setup$lambda$28$gen_onRefresherrefresh_fn`(this.refresherTriggered, this.initData)
    }
}
