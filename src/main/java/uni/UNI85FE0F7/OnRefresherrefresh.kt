/*
 * Pairs the refreshing-state Boolean ref with the init function reference and forwards both to
 * GenPagesTabBarHomeTabHomeTab's refresh helper on each invoke.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OnRefresherrefresh(
    /** 访问处理正在刷新状态的 state */
    private val refresherTriggered: Ref<Boolean>,
    /** 调用初始化数据接口的 state */
    private val initData: KFunction<Unit>,
): () -> Unit {
    override operator fun invoke() {
        return GenPagesTabBarHomeTabHomeTab.setupLambda13_genOnRefresherrefreshFn(
            refresherTriggered,
            initData
        )
    }
}
