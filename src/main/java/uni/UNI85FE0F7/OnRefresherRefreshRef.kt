/*
 * A zero-argument callback that hands the refresherTriggered cell and an initData loader to the
 * page's onRefresherrefresh routine.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Bound reference to the page setup's local onRefresherrefresh function.
internal class OnRefresherRefreshRef : Function0<Unit> {
    /**
     * The Ref is held by reference, so a flag the routine sets shows up for any other holder of
     * this same Ref.
     */
    private val refresherTriggered: Ref<Boolean>;
    private val initData: KFunction<Unit>;
    constructor(refresherTriggered: Ref<Boolean>, initData: KFunction<Unit>) {
        this.refresherTriggered = refresherTriggered;
        this.initData = initData;
    }
    override fun invoke(): Unit {
        return GenPagesLiveClassClassIndex.`setup$lambda$34$gen_onRefresherrefresh_fn`(this.refresherTriggered, this.initData);
    }
}
