/*
 * Captures the growth list ref and its parser reference so that the GenPagesTabBarHomeTabHomeTab
 * setup helper can be called through a plain () -> UTSPromise<Unit>.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GetGrowthList(
    /** 访问 growthList 的 state */
    private val growthList: Ref<UTSArray<GrowthItem>>,
    /** 访问 parseGrowthItems 函数的 state */
    private val parseGrowthItems: KFunction<UTSArray<GrowthItem>>
): () -> UTSPromise<Unit> {
    /**
     * Returns whatever promise the helper produces.
     */
    override operator fun invoke(): UTSPromise<Unit> {

        return GenPagesTabBarHomeTabHomeTab.setupLambda13_genGetGrowthListFn(
            growthList,
            parseGrowthItems
        )
    }
}
