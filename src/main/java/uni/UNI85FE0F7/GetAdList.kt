/*
 * Packages the ad list ref and a parser function reference as a no-argument callable that hands
 * both to GenPagesTabBarHomeTabHomeTab.setupLambda13_genGetAdListFn.
 */
package uni.UNI85FE0F7

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GetAdList(
    /** 访问广告列表的 state */
    private val adList: Ref<UTSArray<AdItem>>,
    /** 访问广告解析函数的 state */
    private val parseAdItems: KFunction<UTSArray<AdItem>>
): () -> UTSPromise<Unit> {
    /**
     * Returns the helper's promise unchanged.
     */
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesTabBarHomeTabHomeTab.setupLambda13_genGetAdListFn(
            adList,
            parseAdItems
        )
    }
}
